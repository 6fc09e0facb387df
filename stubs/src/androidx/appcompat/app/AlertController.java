// Stand-in for the compat AlertController: only its params (nested b), which the builder reads.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {
    public static class b {
        public CharSequence f, g, i;
        public DialogInterface.OnClickListener h, j;
        public boolean k = true;
    }
}
