package com.unity3d.player;

import android.app.Application;
import android.content.Context;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;

import java.util.HashMap;
import java.util.Map;

public class DemoApplication extends Application {
    public static String PROCESS_NAME_XXXX = "process_name_xxxx";

    //启动appLog接口
    public static void InitAppLog(Context context) {
        // onCreate never calls this. AppLog starts only when some caller invokes this method with
        // a context.
        final InitConfig config = new InitConfig("YOUR_APP_ID", "0");
        config.setUriConfig(0);
        config.setEnablePlay(true);
        AppLog.setEnableLog(false);
        AppLog.init(context, config);
        Map<String, Object> headerParams = new HashMap<>();
        headerParams.put("level", 8);
        headerParams.put("gender", "female");
        AppLog.setHeaderInfo((HashMap) headerParams);
    }

    @Override
    public void onCreate() {
        // Only the ad SDK holder is set up at process start; RewardVideoControl later reads it
        // through TTAdManagerHolder.get.
        super.onCreate();

        //在这里尝试初始化穿山甲
        TTAdManagerHolder.init(this);
    }
}
