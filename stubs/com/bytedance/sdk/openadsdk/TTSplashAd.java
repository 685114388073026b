/*
 * Stand-in for the ad SDK's splash ad (not served by any registry): a plain solid-colour view;
 * a click on it is the skip button, and once it is attached it counts down on the main looper to
 * onAdTimeOver. It opens a landing page, not a download.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class TTSplashAd {

    private static final long COUNTDOWN_MILLIS = 3000;
    private static final int INTERACTION_TYPE_LANDING_PAGE = 3;

    private final View splashView;
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(Context context) {
        splashView = new View(context);
        splashView.setBackgroundColor(Color.rgb(255, 140, 0));
        splashView.setOnClickListener(view -> listener.onAdSkip());
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable timeOver = () -> listener.onAdTimeOver();
        splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                handler.postDelayed(timeOver, COUNTDOWN_MILLIS);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                handler.removeCallbacks(timeOver);
            }
        });
    }

    public View getSplashView() {
        return splashView;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public int getInteractionType() {
        return INTERACTION_TYPE_LANDING_PAGE;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }
}
