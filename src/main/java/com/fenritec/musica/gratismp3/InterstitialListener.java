package com.fenritec.musica.gratismp3;

import d.g.b.g.b.c;

/**
 * Home's interstitial: the loading dialog stays until the ad has loaded or failed, and closing the
 * ad opens the card that was tapped.
 */
public class InterstitialListener implements c {
    public Home home;

    public InterstitialListener(Home home) {
        this.home = home;
    }

    @Override
    public void a(d.g.b.l.a.a error) {
        home.loadingDialog.dismiss();
    }

    @Override
    public void b() {
        home.loadingDialog.dismiss();
    }

    @Override
    public void g() {
        home.openSelected();
    }
}
