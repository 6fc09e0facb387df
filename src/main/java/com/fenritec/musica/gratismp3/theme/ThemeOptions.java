package com.fenritec.musica.gratismp3.theme;

import com.fenritec.musica.gratismp3.R;

import y.h;

/**
 * The theme choices: each label's string id paired with its night mode.
 */
public class ThemeOptions {
    @SuppressWarnings("unchecked")
    public static h<Integer, Integer>[] pairs = new h[]{
            new h<>(R.string.theme_pref_light, 1),
            new h<>(R.string.theme_pref_dark, 2),
            new h<>(R.string.theme_pref_system, -1)};
}
