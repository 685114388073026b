/* Stand-in for the ad SDK's manager (not served by any registry): hands out ad loaders. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public void requestPermissionIfNecessary(Context context) {
        // The stand-in needs no runtime permission, so there is nothing to ask for.
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
