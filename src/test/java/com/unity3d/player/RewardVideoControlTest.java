/*
 * Drives RewardVideoControl against the ad SDK classes and reads the outcomes from what they leave
 * behind: messages to the game under log tag "Unity", toasts, and views in the activity's content.
 * A load succeeds at once unless there is no active network. A shown video plays out synchronously
 * according to the TTRewardVideoAd viewer, so every test runs straight through and only the splash
 * countdown needs the looper idled.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoControlTest {

    private Activity activity;
    private RewardVideoControl control;

    @Before
    public void createControlForTheGamesActivity() {
        // A real activity with a content view, so splash views can attach and toasts can show.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        control = new RewardVideoControl(activity);
    }

    /**
     * Each entry is one UnitySendMessage call, written as object.method(message).
     */
    private static List<String> unityMessages() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * The viewer is static in TTRewardVideoAd and outlives this call, so finally resets it to
     * WATCHES_TO_END even when loading or showing throws.
     */
    private List<String> showWith(TTRewardVideoAd.Viewer viewer) {
        TTRewardVideoAd.setViewer(viewer);
        try {
            control.loadRewardVideoAd();
            control.showRewardAd();
        } finally {
            TTRewardVideoAd.setViewer(TTRewardVideoAd.Viewer.WATCHES_TO_END);
        }
        return unityMessages();
    }

    @Test
    public void loadedVideoPlaysRewardsAndTheNextIsLoaded() {
        assertFalse(control.isRewardVideoPlayable());
        // The load completes synchronously, so the ad is playable right after the call returns.
        control.loadRewardVideoAd();
        assertTrue(control.isRewardVideoPlayable());

        control.showRewardAd();

        // Watching to the end sends exactly one success message, and a replacement ad is already
        // loaded, so the control stays playable.
        assertEquals(List.of("Sdk.OnRewardGet(success)"), unityMessages());
        assertTrue(control.isRewardVideoPlayable());
    }

    @Test
    public void skippedVideoSendsSkipAndVideoErrorSendsFail() {
        assertEquals(List.of("Sdk.OnRewardGet(skip)"), showWith(TTRewardVideoAd.Viewer.SKIPS));
        // Clears the first run's log so the second list holds only the video error's message.
        ShadowLog.clear();
        assertEquals(List.of("Sdk.OnRewardGet(fail)"), showWith(TTRewardVideoAd.Viewer.VIDEO_ERROR));
    }

    @Test
    public void showWithNothingLoadedOnlyToasts() {
        // Nothing was loaded, so showing should only toast; no message goes to the game and no ad
        // becomes playable.
        control.showRewardAd();

        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("广告加载未完成", ShadowToast.getTextOfLatestToast());
        assertTrue(unityMessages().isEmpty());
        assertFalse(control.isRewardVideoPlayable());
    }

    @Test
    public void failedLoadToastsTheSdkMessage() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, TTAdNative answers onError with code -2 and "network is not
        // available", and the control toasts that message.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        control.loadRewardVideoAd();

        assertEquals("network is not available", ShadowToast.getTextOfLatestToast());
        assertFalse(control.isRewardVideoPlayable());
    }

    @Test
    public void splashLiesOverTheContentUntilSkippedOrTimedOver() {
        ViewGroup content = activity.findViewById(android.R.id.content);

        control.loadSplashAd(activity);
        assertEquals(1, content.getChildCount());
        // The control's splashAdView must be the very view attached to the content.
        assertSame(control.splashAdView, content.getChildAt(0));
        // A click acts as the skip button and takes the splash off the content.
        control.splashAdView.performClick();
        assertEquals(0, content.getChildCount());

        control.loadSplashAd(activity);
        assertEquals(1, content.getChildCount());
        // Attaching posts the time-over callback 3000 ms ahead on the main looper; idling 5 s runs
        // it and removes the second splash.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(0, content.getChildCount());
    }
}
