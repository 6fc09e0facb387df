/*
 * Shows the activity_policy layout and nothing more; HomeTest also starts it as a plain activity
 * to read back the applied theme.
 */
package com.fenritec.musica.gratismp3;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the privacy policy text.
 */
public class Policy extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
    }
}
