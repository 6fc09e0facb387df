package com.fenritec.musica.gratismp3;

import android.os.Bundle;

import u.b.c.j;

/**
 * Shows the privacy policy text.
 */
public class Policy extends j {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
    }
}
