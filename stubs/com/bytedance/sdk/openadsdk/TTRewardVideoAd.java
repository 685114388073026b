/*
 * Stand-in for the ad SDK's rewarded video (not served by any registry): showing it plays the ad
 * for a viewer, who by default watches it to the end; only a test's own call to setViewer changes
 * what the viewer does.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTRewardVideoAd {

    public enum Viewer { WATCHES_TO_END, SKIPS, VIDEO_ERROR }

    private static Viewer viewer = Viewer.WATCHES_TO_END;

    private final AdSlot adSlot;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(AdSlot adSlot) {
        this.adSlot = adSlot;
    }

    public static void setViewer(Viewer next) {
        viewer = next;
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onSkippedVideo();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        listener.onAdShow();
        switch (viewer) {
            case WATCHES_TO_END:
                listener.onVideoComplete();
                listener.onRewardVerify(true, adSlot.rewardAmount, adSlot.rewardName);
                listener.onAdClose();
                break;
            case SKIPS:
                listener.onSkippedVideo();
                listener.onAdClose();
                break;
            case VIDEO_ERROR:
                listener.onVideoError();
                break;
        }
    }
}
