// Stand-in for the ad SDK's app configuration. Ad services are not rebuilt: it holds nothing.
package com.greedygame.core;

import android.content.Context;

public class AppConfig {
    public static class Builder {
        public Builder(Context context) {
        }

        public Builder withAppId(String id) {
            return this;
        }

        public AppConfig build() {
            return new AppConfig();
        }
    }
}
