/*
 * Runs one scripted session and prints as it goes: app-log events, then a reward video loaded and
 * shown, then a splash ad counted before and after its countdown.
 */
package com.unity3d.player;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Plays Unity's part under Robolectric, the Android host: the game's activity, then what the
 * game's scripts call. Started by `mvn -q test -Dtest=UnityHostExample`; logcat goes to System.out.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run() {
        // Sends every later log call to standard output as it happens, including AppLog reports
        // and Unity messages.
        ShadowLog.stream = System.out;
        System.out.println("Android created " + RuntimeEnvironment.getApplication().getClass().getName());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);

        // AppLog has to start before the DataPlayerControl calls, or AppLog drops their events
        // with a warning.
        DemoApplication.InitAppLog(activity);
        DataPlayerControl.gt_init_info(100, 20, 5);
        DataPlayerControl.gt_get_coins("gold", "task", 30);
        DataPlayerControl.gt_houyuan();

        RewardVideoControl ads = new RewardVideoControl(activity);
        ads.loadRewardVideoAd();
        System.out.println("reward video playable: " + ads.isRewardVideoPlayable());
        ads.showRewardAd();

        ads.loadSplashAd(activity);
        // Prints 1 while the splash lies over the content, then 0 once its 3 s countdown ends
        // inside the 5 s idle.
        System.out.println("splash views over the content: " + content.getChildCount());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        System.out.println("splash views over the content after its countdown: " + content.getChildCount());
    }
}
