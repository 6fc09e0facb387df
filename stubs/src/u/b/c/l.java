// Stand-in for the shrunk compat delegate (AppCompatDelegate) of one activity.
package u.b.c;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class l {
    /** The default night mode: -1 follow system, 1 no, 2 yes, 3 auto battery. */
    static int mode = -1;
    private final Activity activity;

    l(Activity activity) {
        this.activity = activity;
    }

    public static void y(int nightMode) {
        mode = nightMode;
    }

    public void z(Toolbar toolbar) {
        activity.setActionBar(toolbar);
    }
}
