// Stand-in for the shrunk compat activity (AppCompatActivity): a platform Activity that applies
// the default night mode set with l.y.
package u.b.c;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

public class j extends Activity {
    private final l delegate = new l(this);

    public l N() {
        return delegate;
    }

    public a O() {
        return getActionBar() == null ? null : new a(getActionBar());
    }

    public FragmentManager J() {
        return getFragmentManager();
    }

    /** Puts a forced night mode into this activity's configuration and theme before its views exist. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (l.mode == 1 || l.mode == 2) {
            Resources res = getResources();
            Configuration config = new Configuration(res.getConfiguration());
            config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                    | (l.mode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
            res.updateConfiguration(config, res.getDisplayMetrics());
            // The theme's styles were picked under the old mode: apply them again under the new one.
            getTheme().applyStyle(getApplicationInfo().theme, true);
        }
        super.onCreate(savedInstanceState);
    }
}
