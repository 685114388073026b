/*
 * Stand-in for the analytics SDK's start configuration (the SDK is not served by any registry):
 * keeps the app id and channel that AppLog reports; the other settings shape the real SDK's
 * upload only.
 */
package com.bytedance.applog;

public class InitConfig {

    final String appId;
    final String channel;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) {
    }

    public void setEnablePlay(boolean enablePlay) {
    }
}
