/*
 * Shared base for the Robolectric tests. Once per test class it starts WebStandIn on port 8089,
 * the port the tests' addresses use. Its helpers run everything posted to the main looper, poll
 * for work finished on other threads, read an activity's night mode, and skip permission prompts
 * to find the next activity an activity started.
 */
package com.fenritec.musica.gratismp3;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.web.WebStandIn;

/** The web stand-in runs for every test; await lets background work post to the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @BeforeClass
    public static void serve() throws Exception {
        WebStandIn.start(8089);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 250 times at 20 ms, about five seconds, running the main looper each time so
        // posted results apply; the final assert fails the test if done still does not hold.
        for (int tries = 0; tries < 250 && !done.getAsBoolean(); tries++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static int night(Activity activity) {
        // Keeps only the night bits, giving UI_MODE_NIGHT_YES or UI_MODE_NIGHT_NO without the UI
        // mode type.
        return activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    }

    /** The next started activity, past the system's permission prompts. */
    static Intent next(Activity activity) {
        Intent intent;
        do intent = shadowOf(activity).getNextStartedActivity();
        while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()));
        // null once the started-activity queue holds nothing but permission prompts.
        return intent;
    }

    static String started(Activity activity) {
        // Throws a NullPointerException when nothing was started, because next then returns null.
        return next(activity).getComponent().getClassName();
    }
}
