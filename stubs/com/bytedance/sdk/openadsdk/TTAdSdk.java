/*
 * Stand-in for the ad SDK's entry point (the SDK and its ad server are not served by any
 * registry): ads are served on this device by the stand-in classes beside this one.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    private static TTAdManager adManager;

    public static void init(Context context, TTAdConfig config) {
        adManager = new TTAdManager();
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
