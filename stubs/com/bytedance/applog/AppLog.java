/*
 * Stand-in for the analytics SDK and its server (not served by any registry): once started, each
 * event is reported as one JSON line in logcat under tag "AppLog", with the app id, channel and
 * params; before init nothing is reported.
 */
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class AppLog {

    private static final String TAG = "AppLog";
    private static InitConfig config;
    private static boolean enableLog;

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
        if (enableLog) {
            Log.d(TAG, "started for app " + initConfig.appId + ", channel " + initConfig.channel);
        }
    }

    public static void setEnableLog(boolean enable) {
        enableLog = enable;
    }

    public static void onEventV3(String event, JSONObject params) {
        if (config == null) {
            Log.w(TAG, "not started, event dropped: " + event);
            return;
        }
        try {
            JSONObject report = new JSONObject()
                    .put("app_id", config.appId)
                    .put("channel", config.channel)
                    .put("event", event)
                    .put("params", params);
            Log.i(TAG, report.toString());
        } catch (JSONException e) {
            Log.e(TAG, "event not reported: " + event, e);
        }
    }
}
