package music.app.core.main.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The shared preferences that hold the app's settings.
 */
public class PrefsStore {
    public SharedPreferences preferences;

    public PrefsStore(Context context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }
}
