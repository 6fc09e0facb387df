/*
 * Robolectric tests of the Settings and Feedback screens: the night mode switch saves its choice
 * and restarts Settings in that mode, each settings row opens its link, screen or dialog, and
 * Feedback's send button turns on only with a name and a non-blank message and then starts an
 * email intent.
 */
package com.fenritec.musica.gratismp3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.setupActivity;

import android.content.Intent;
import android.content.res.Configuration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class SettingsTest extends AppTest {
    @Test
    public void nightModeIsSavedAndTheScreenRestartsInIt() {
        Settings settings = setupActivity(Settings.class);
        assertEquals(Configuration.UI_MODE_NIGHT_NO, night(settings));
        // Checking the switch stores NightMode and finishes the screen, so that the restarted one
        // can pick up the mode.
        settings.nightModeSwitch.setChecked(true);
        assertTrue(settings.prefsStore.preferences.getBoolean("NightMode", false));
        assertTrue(settings.isFinishing());
        // The restarted screen is built from the intent that the old one started.
        Settings dark = Robolectric.buildActivity(Settings.class, next(settings)).setup().get();
        assertEquals(Configuration.UI_MODE_NIGHT_YES, night(dark));
        assertTrue(dark.nightModeSwitch.isChecked());
        dark.nightModeSwitch.setChecked(false);
        assertEquals(Configuration.UI_MODE_NIGHT_NO, night(Robolectric.buildActivity(Settings.class, next(dark)).setup().get()));
    }

    @Test
    public void linksOpenTheirTargets() {
        Settings settings = setupActivity(Settings.class);
        settings.appsLayout.performClick();
        assertEquals("market://search?q=pub:YOUR_PUBLISHER_NAME", next(settings).getDataString());
        settings.rateLayout.performClick();
        assertEquals("market://details?id=" + HomeTest.PACKAGE, next(settings).getDataString());
        settings.shareLayout.performClick();
        assertEquals(Intent.ACTION_SEND, next(settings).getAction());
        settings.feedbackLayout.performClick();
        // Feedback and policy are checked by the class of the started screen, and help by the
        // dialog it shows.
        assertEquals(Feedback.class.getName(), started(settings));
        settings.policyLayout.performClick();
        assertEquals(Policy.class.getName(), started(settings));
        settings.helpLayout.performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        settings.backButton.performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void feedbackSendsOnlyWithNameAndMessageAsAnEmail() {
        Feedback feedback = setupActivity(Feedback.class);
        assertFalse(feedback.sendButton.isEnabled());
        feedback.nameEdit.setText("Ana");
        // A message of only spaces counts as empty, so send stays off.
        feedback.messageEdit.setText("   ");
        assertFalse(feedback.sendButton.isEnabled());
        feedback.messageEdit.setText("Great app");
        assertTrue(feedback.sendButton.isEnabled());
        feedback.sendButton.performClick();
        Intent mail = next(feedback);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:YOUR_FEEDBACK_EMAIL", mail.getDataString());
        // The subject need only contain the name, while the text is the message unchanged.
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).contains("Ana"));
        assertEquals("Great app", mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
