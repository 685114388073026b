/*
 * Stand-in for the ad SDK's configuration (not served by any registry): the app id matters to a
 * real ad server only.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
