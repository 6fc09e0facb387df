/*
 * Checks Home and the way to it: the saved theme applied when the application's onCreate runs
 * again, the splash screen's storage request and its delayed start of Home, the choice Home makes
 * between asking the system and sending the user to the settings page, the remote config fetch,
 * and the cards, links and menu. Denials are read and written directly as booleans in the
 * GENERIC_PREFERENCES file, keyed by permission name. Started activities are only recorded, so
 * each test reads them with next or started, not by running them.
 */
package com.fenritec.musica.gratismp3;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.res.Configuration.UI_MODE_NIGHT_NO;
import static android.content.res.Configuration.UI_MODE_NIGHT_YES;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toolbar;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

public class HomeTest extends AppTest {
    /**
     * The app's package name, which the tests use to check the store and settings addresses built
     * from getPackageName.
     */
    static final String PACKAGE = "com.fenritec.musica.gratismp3";

    @Test
    public void savedThemeIsAppliedAtStart() {
        GoApp.prefs.preferences.edit().putString(GoApp.prefs.themeKey, "dark").commit();
        // The test relies on the application's onCreate, run again, to apply the newly saved theme
        // before the next Policy starts.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(UI_MODE_NIGHT_YES, night(setupActivity(Policy.class)));
        GoApp.prefs.preferences.edit().putString(GoApp.prefs.themeKey, "light").commit();
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(UI_MODE_NIGHT_NO, night(setupActivity(Policy.class)));
    }

    @Test
    public void splashAsksForStorageRecordsADenialAndGoesHomeAfterTheDelay() {
        Splashscreen splash = setupActivity(Splashscreen.class);
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // The splash asks with code 1000, the one its result handler records.
        assertEquals(1000, request.requestCode);
        splash.onRequestPermissionsResult(1000, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Denying both permissions is expected to store true under each permission name.
        SharedPreferences denials = splash.getSharedPreferences("GENERIC_PREFERENCES", 0);
        assertTrue(denials.getBoolean(WRITE_EXTERNAL_STORAGE, false) && denials.getBoolean(READ_EXTERNAL_STORAGE, false));
        // Nothing starts before the delay; one second of looper time runs the delayed start of
        // Home, and the splash then finishes.
        assertNull(next(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Home.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeSendsAPermanentDenialToSettingsAndAsksTheSystemOtherwise() {
        // With no recorded denial, Home asks the system itself, again with code 1000.
        assertEquals(1000, shadowOf(setupActivity(Home.class)).getLastRequestedPermission().requestCode);
        RuntimeEnvironment.getApplication().getSharedPreferences("GENERIC_PREFERENCES", 0).edit()
                .putBoolean(WRITE_EXTERNAL_STORAGE, true).putBoolean(READ_EXTERNAL_STORAGE, true).commit();
        Home denied = setupActivity(Home.class);
        // With both denials recorded and no rationale offered, Home shows a dialog instead of
        // asking; its positive button opens the app details settings page.
        assertNull(shadowOf(denied).getLastRequestedPermission());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = next(denied);
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // Example: Uri.fromParts gives package:com.fenritec.musica.gratismp3 as the data.
        assertEquals("package:" + PACKAGE, settings.getDataString());
        // A recorded denial while the system still offers a rationale is not permanent.
        shadowOf(denied.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, true);
        // After the rationale is set, a new Home asks the system again.
        assertEquals(1000, shadowOf(setupActivity(Home.class)).getLastRequestedPermission().requestCode);
    }

    @Test
    public void homeFetchesTheConfigAndSavesTheSearchAddress() throws Exception {
        setupActivity(Home.class);
        // Home sends the config request; await polls until the response listener has saved the
        // address the server returned.
        await(() -> "http://127.0.0.1:8089/search".equals(GoApp.prefs.preferences.getString("search_url", null)));
    }

    @Test
    public void galleryCardShowsTheLoadedInterstitialThenOpensTheGallery() {
        Home home = setupActivity(Home.class);
        assertFalse(home.loadingDialog.isShowing());
        // Nothing starts at the tap itself; the gallery starts only after the looper has run.
        home.musicGalleryCard.performClick();
        assertNull(next(home));
        idle();
        assertEquals(com.fenritec.musica.gratismp3.ui.MainActivity.class.getName(), started(home));
    }

    @Test
    public void downloaderCardOpensTheDownloaderAtOnceWhenNoAdIsLoaded() {
        Home home = setupActivity(Home.class);
        home.interstitialAd.p.m();
        home.musicDownloaderCard.performClick();
        // Here the downloader is recorded at once, without any idle.
        assertEquals(MainActivity.class.getName(), started(home));
    }

    @Test
    public void shareRateAndMoreAppsSendTheirIntents() {
        Home home = setupActivity(Home.class);
        home.shareAppLayout.performClick();
        // Share sends the https store address as plain text; rate and more apps open market:
        // addresses.
        Intent share = next(home);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + PACKAGE, share.getStringExtra(Intent.EXTRA_TEXT));
        home.rateUsLayout.performClick();
        assertEquals("market://details?id=" + PACKAGE, next(home).getDataString());
        home.moreAppsLayout.performClick();
        assertEquals("market://search?q=pub:YOUR_PUBLISHER_NAME", next(home).getDataString());
    }

    @Test
    public void policyCardShowsThePolicy() {
        Home home = setupActivity(Home.class);
        home.policyLayout.performClick();
        // A separate Policy is set up to read its text, since the intent started from Home is only
        // recorded.
        Policy policy = setupActivity(Policy.class);
        assertEquals(Policy.class.getName(), started(home));
        assertTrue(shadowOf(policy.getWindow().getDecorView()).innerText().contains("Privacy policy"));
    }

    @Test
    public void menuShowsHelpOpensSettingsAndExits() {
        Home home = setupActivity(Home.class);
        idle();
        // Three menu items are expected: help, settings and exit, each tried below.
        assertEquals(3, ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().size());
        assertTrue(home.onOptionsItemSelected(new RoboMenuItem(R.id.item_help)));
        AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
        // The help dialog's view is a TextView that shows help_text.
        assertEquals(home.getString(R.string.help_text), ((TextView) shadowOf(help).getView()).getText().toString());
        home.onOptionsItemSelected(new RoboMenuItem(R.id.item_settings));
        assertEquals(Settings.class.getName(), started(home));
        home.onOptionsItemSelected(new RoboMenuItem(R.id.item_exit));
        // Choosing exit finishes Home.
        assertTrue(home.isFinishing());
    }
}
