package com.fenritec.musica.gratismp3.theme;

import com.fenritec.musica.gratismp3.R;

import kotlin.Pair;

/**
 * The theme choices: each label's string id paired with its night mode.
 */
public class ThemeOptions {
    @SuppressWarnings("unchecked")
    public static Pair<Integer, Integer>[] pairs = new Pair[]{
            new Pair<>(R.string.theme_pref_light, 1),
            new Pair<>(R.string.theme_pref_dark, 2),
            new Pair<>(R.string.theme_pref_system, -1)};
}
