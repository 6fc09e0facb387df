// Stand-in for the shrunk compat action bar: wraps the platform's.
package u.b.c;

import android.app.ActionBar;

public class a {
    private final ActionBar bar;

    a(ActionBar bar) {
        this.bar = bar;
    }

    public void m(boolean showTitle) {
        bar.setDisplayShowTitleEnabled(showTitle);
    }
}
