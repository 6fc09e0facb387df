/*
 * Runs the settings screen: a night-mode switch stored in shared preferences under NightMode, plus
 * rows for more apps, help, rating, sharing, feedback and policy. The saved mode is applied
 * through AppCompatDelegate before super.onCreate, so the screen is built in that mode. Turning
 * the switch saves the new value and restarts this activity, so the new onCreate applies it. The
 * back button and every row share this class's onClick, which dispatches by view ID.
 */
package com.fenritec.musica.gratismp3;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import music.app.core.main.SettingsActions;
import music.app.core.main.prefs.PrefsStore;


public class Settings extends AppCompatActivity implements View.OnClickListener {
    @SuppressLint("UseSwitchCompatOrMaterialCode")
    public Switch nightModeSwitch;
    public LinearLayout appsLayout, shareLayout, policyLayout, feedbackLayout, rateLayout, helpLayout;
    public PrefsStore prefsStore;
    public SettingsActions actions = new SettingsActions(this);
    public ImageView backButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        prefsStore = new PrefsStore(this);

        // Set before super.onCreate so the default mode is in place when the theme and views are
        // created.
        if (prefsStore.preferences.getBoolean("NightMode", false)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        backButton = findViewById(R.id.btn_back);
        nightModeSwitch = findViewById(R.id.mSwitch);
        appsLayout = findViewById(R.id.layout_apps);
        helpLayout = findViewById(R.id.layout_help);
        rateLayout = findViewById(R.id.layout_rate);
        shareLayout = findViewById(R.id.layout_share);
        feedbackLayout = findViewById(R.id.layout_feedback);
        policyLayout = findViewById(R.id.layout_policy);

        // The switch is synced before its listener is attached, so this initial check neither
        // saves nor restarts anything.
        if (prefsStore.preferences.getBoolean("NightMode", false))
            nightModeSwitch.setChecked(true);


        nightModeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferences.Editor editor = prefsStore.preferences.edit();
                editor.putBoolean("NightMode", isChecked);
                // apply returns before the write reaches disk.
                editor.apply();

                // Starting a fresh Settings and finishing this one reruns onCreate, which applies
                // the saved mode. Without the restart the switch would change only the stored
                // value.
                Intent intent = new Intent(getApplicationContext(), Settings.class);
                startActivity(intent);
                finish();
            }
        });

        backButton.setOnClickListener(this);

        appsLayout.setOnClickListener(this);
        helpLayout.setOnClickListener(this);
        rateLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);
        policyLayout.setOnClickListener(this);
    }


    /**
     * Lint is told to accept a switch on resource IDs. Any view ID not listed falls through and
     * does nothing.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View clickedId) {

        switch (clickedId.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.layout_apps:
                actions.openMoreApps();
                break;
            case R.id.layout_help:
                showDialogHelp();
                break;
            case R.id.layout_rate:
                actions.rateApp();
                break;
            case R.id.layout_share:
                actions.shareApp();
                break;
            case R.id.layout_feedback:
                // Both this screen and the policy screen below are started with actions.activity
                // as the context rather than this.
                Intent feedbackIntent = new Intent(actions.activity, Feedback.class);
                actions.activity.startActivity(feedbackIntent);
                break;
            case R.id.layout_policy:
                Intent policyIntent = new Intent(actions.activity, Policy.class);
                actions.activity.startActivity(policyIntent);
                break;
        }
    }

    private void showDialogHelp() {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The content view is passed only so the layout's root parameters resolve. With
        // attachToRoot false, adding the view is left to the dialog.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_help, viewGroup, false);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        // The window is fetched after create and given a transparent background, so only the help
        // layout's own drawing shows around its content.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }
}
