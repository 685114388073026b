/*
 * Application subclass that sets up TTAdManagerHolder in onCreate and offers a static InitAppLog
 * to start AppLog from any Context.
 */
package com.unity3d.player;

import android.app.Application;
import android.content.Context;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;

public class DemoApplication extends Application {
    public static String PROCESS_NAME_XXXX = "process_name_xxxx";

    //启动appLog接口
    public static void InitAppLog(Context context) {
        // onCreate does not call this; AppLog starts only when some other code calls InitAppLog.
        final InitConfig config = new InitConfig("YOUR_APP_ID", "0");
        config.setUriConfig(0);
        config.setEnablePlay(true);
        AppLog.setEnableLog(false);
        AppLog.init(context, config);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //在这里尝试初始化穿山甲
        TTAdManagerHolder.init(this);
    }
}
