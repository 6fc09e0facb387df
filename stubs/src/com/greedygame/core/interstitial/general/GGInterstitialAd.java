// Stand-in for the ad SDK's interstitial. Ad services are not rebuilt: loading always succeeds and
// showing opens and closes at once, each reported on the main looper.
package com.greedygame.core.interstitial.general;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.g.b.g.b.c;

public class GGInterstitialAd {
    public final Controller p = new Controller();
    private boolean loaded;

    public GGInterstitialAd(Context context, String unitId) {
    }

    public boolean a() {
        return loaded;
    }

    public class Controller {
        private final Handler main = new Handler(Looper.getMainLooper());
        private c listener;

        public void v(c adListener) {
            listener = adListener;
        }

        /** Loads: reports b(), after which a() is true. */
        public void f() {
            main.post(() -> {
                loaded = true;
                listener.b();
            });
        }

        /** Shows: reports e() then g(); not loaded again until f(). */
        public void m() {
            loaded = false;
            main.post(() -> {
                listener.e();
                listener.g();
            });
        }
    }
}
