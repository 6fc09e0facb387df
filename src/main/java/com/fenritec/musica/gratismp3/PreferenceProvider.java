package com.fenritec.musica.gratismp3;

/**
 * Hands out the preferences that GoApp creates at startup.
 */
public class PreferenceProvider {
    public static AppPreferences get() {
        return GoApp.prefs;
    }
}
