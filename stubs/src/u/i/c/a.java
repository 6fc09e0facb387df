// Stand-in for the shrunk ActivityCompat: the permission request.
package u.i.c;

import android.app.Activity;

public class a {
    public static void d(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
