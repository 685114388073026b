/*
 * Stand-in for the ad SDK's loader and its ad server (not served by any registry): a load serves
 * an ad for the slot at once, or, with no active network, answers onError as an ad SDK does
 * offline.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class TTAdNative {

    static final int ERROR_NO_NETWORK = -2;
    static final String MESSAGE_NO_NETWORK = "network is not available";

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        if (!isOnline()) {
            listener.onError(ERROR_NO_NETWORK, MESSAGE_NO_NETWORK);
            return;
        }
        listener.onRewardVideoAdLoad(new TTRewardVideoAd(adSlot));
        listener.onRewardVideoCached();
    }

    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        if (!isOnline()) {
            listener.onError(ERROR_NO_NETWORK, MESSAGE_NO_NETWORK);
            return;
        }
        listener.onSplashAdLoad(new TTSplashAd(context));
    }

    private boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
