// Stand-in for the ad SDK's entry point. Ad services are not rebuilt: start-up does nothing.
package com.greedygame.core;

public class GreedyGameAds {
    public static final GreedyGameAds h = new GreedyGameAds();

    /** The listener, which the app passes as null, is not called. */
    public void initWith(AppConfig config, Object listener) {
    }
}
