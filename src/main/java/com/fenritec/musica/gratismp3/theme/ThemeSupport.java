package com.fenritec.musica.gratismp3.theme;

import android.os.Build;

public class ThemeSupport {
    /**
     * The system-wide dark setting exists from Android 10.
     */
    public static boolean isFollowSystemAvailable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
