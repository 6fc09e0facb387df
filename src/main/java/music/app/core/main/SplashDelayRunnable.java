/*
 * Starts Home from the splash screen and then finishes the splash, so back from Home does not
 * return to it.
 */
package music.app.core.main;

import android.content.Intent;

import com.fenritec.musica.gratismp3.Home;
import com.fenritec.musica.gratismp3.Splashscreen;

public class SplashDelayRunnable implements Runnable {
    public Splashscreen splashscreen;

    public SplashDelayRunnable(Splashscreen splashscreen) {
        this.splashscreen = splashscreen;
    }

    @Override
    public void run() {
        splashscreen.startActivity(new Intent(splashscreen, Home.class));
        splashscreen.finish();
    }
}
