package music.app.core.main;

import android.util.Log;

import com.fenritec.musica.gratismp3.MainActivity;

import d.g.b.g.b.c;

/**
 * Loads the next interstitial once one closes, so one is offered on each search.
 */
public class MainInterstitialListener implements c {
    public MainActivity activity;

    public MainInterstitialListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d.g.b.l.a.a error) {
        Log.w("MainActivity", "Interstitial failed: " + error);
    }

    @Override
    public void g() {
        activity.interstitialAd.p.f();
    }
}
