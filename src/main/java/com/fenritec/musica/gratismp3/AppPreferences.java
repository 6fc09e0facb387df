package com.fenritec.musica.gratismp3;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's default shared preferences and the key and default of its saved theme.
 */
public class AppPreferences {
    public SharedPreferences preferences;
    public String themeKey;
    public String defaultTheme;

    public AppPreferences(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        themeKey = context.getString(R.string.theme_pref_key);
        defaultTheme = context.getString(R.string.theme_pref_system);
    }
}
