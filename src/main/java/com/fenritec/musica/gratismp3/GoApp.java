/*
 * Creates the shared AppPreferences at startup and turns the saved theme choice into the app-wide
 * AppCompat night mode before any activity starts.
 */
package com.fenritec.musica.gratismp3;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import com.fenritec.musica.gratismp3.theme.ThemeSupport;

import kotlin.jvm.internal.Intrinsics;

public final class GoApp extends Application {
  public static AppPreferences prefs;

  @Override
  public void onCreate() {
    super.onCreate();
    Context context = getApplicationContext();
    prefs = new AppPreferences(context);

    // This local hides the static field, and its values come from PreferenceProvider.get().
    AppPreferences prefs = PreferenceProvider.get();
    String selTheme = prefs.preferences.getString(prefs.themeKey, prefs.defaultTheme);

    // 1, 2, -1 and 3 are AppCompatDelegate's MODE_NIGHT_NO, MODE_NIGHT_YES,
    // MODE_NIGHT_FOLLOW_SYSTEM and MODE_NIGHT_AUTO_BATTERY. Light and dark map directly, and any
    // other choice follows the system when ThemeSupport allows it, else battery saver.
    AppCompatDelegate.setDefaultNightMode(Intrinsics.areEqual(selTheme, context.getString(R.string.theme_pref_light)) ? 1
            : Intrinsics.areEqual(selTheme, context.getString(R.string.theme_pref_dark)) ? 2
            : ThemeSupport.isFollowSystemAvailable() ? -1 : 3);
  }
}
