// Stand-in for the ad SDK's app configuration. Ad services are not rebuilt: it only holds the id.
package com.greedygame.core;

import android.content.Context;

public class AppConfig {
    public final String appId;

    AppConfig(String appId) {
        this.appId = appId;
    }

    public static class Builder {
        private String appId;

        public Builder(Context context) {
        }

        public Builder withAppId(String id) {
            appId = id;
            return this;
        }

        public AppConfig build() {
            return new AppConfig(appId);
        }
    }
}
