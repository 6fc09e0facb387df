// Stand-in for the compat AppCompatActivity: a platform Activity that applies the default night
// mode set with AppCompatDelegate.setDefaultNightMode.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

public class AppCompatActivity extends Activity {
    private final AppCompatDelegate delegate = new AppCompatDelegate(this);

    public AppCompatDelegate getDelegate() {
        return delegate;
    }

    public ActionBar getSupportActionBar() {
        return getActionBar() == null ? null : new ActionBar(getActionBar());
    }

    /** Puts a forced night mode into this activity's configuration and theme before its views exist. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (AppCompatDelegate.mode == 1 || AppCompatDelegate.mode == 2) {
            Resources res = getResources();
            Configuration config = new Configuration(res.getConfiguration());
            config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                    | (AppCompatDelegate.mode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
            res.updateConfiguration(config, res.getDisplayMetrics());
            // The theme's styles were picked under the old mode: apply them again under the new one.
            getTheme().applyStyle(getApplicationInfo().theme, true);
        }
        super.onCreate(savedInstanceState);
    }
}
