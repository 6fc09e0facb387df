package com.fenritec.musica.gratismp3;

import android.view.View;

import d.g.b.g.b.c;

/**
 * Hides Home's native ad container when the ad fails to load.
 */
public class NativeAdListener implements c {
    public Home home;

    public NativeAdListener(Home home) {
        this.home = home;
    }

    @Override
    public void a(d.g.b.l.a.a error) {
        home.findViewById(R.id.mobNat).setVisibility(View.GONE);
    }
}
