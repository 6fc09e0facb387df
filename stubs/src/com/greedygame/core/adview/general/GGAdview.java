// Stand-in for the ad SDK's ad view. Ad services are not rebuilt: it shows nothing and reports a
// load on the main looper.
package com.greedygame.core.adview.general;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import d.g.b.g.b.c;

public class GGAdview extends FrameLayout {
    public GGAdview(Context context) {
        super(context);
    }

    public void setUnitId(String unitId) {
    }

    public void setAdsMaxHeight(int height) {
    }

    public void q(c listener) {
        new Handler(Looper.getMainLooper()).post(listener::b);
    }
}
