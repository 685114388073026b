/*
 * Loads and shows a rewarded video ad and a splash ad through a TTAdNative built in the
 * constructor from TTAdManagerHolder.get(). DemoApplication.onCreate calls TTAdManagerHolder.init
 * before any activity could build this class. A reward ad must first arrive in
 * onRewardVideoAdLoad, which stores it in mttRewardVideoAd; showRewardAd then plays it once,
 * clears the field and starts the next load. Reward outcomes go to Unity as
 * UnitySendMessage("Sdk", "OnRewardGet", …) with the values "success", "fail" or "skip".
 * loadSplashAd lays the ad view over the activity's content, and removeSplash takes it off again
 * on skip or when its time runs out.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.MainThread;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;

public class RewardVideoControl {

    /**
     * This tag is used for both the reward and the splash log lines.
     */
    private static final String TAG = "RewardVideoActivity";
    /**
     * Passed as the last argument of mTTAdNative.loadSplashAd.
     */
    private static final int AD_TIME_OUT = 3000;

    //是否使用个性化模板广告
    private boolean mIsExpress = true;

    private String mHorizontalCodeId;
    private String mVerticalCodeId;
    private TTAdNative mTTAdNative;


    //点击下载区域暂停下载，再点击又会出现继续下载，一直循环,所以当对个 apk 下载监听的时候，用这个 Boolean 做标记控制一下。
    private boolean mHasShowDownloadActive = false;
    /**
     * A non-null value means an ad has loaded and has not been shown yet; isRewardVideoPlayable
     * reports this.
     */
    private TTRewardVideoAd mttRewardVideoAd;


    private Context ctx;
    private Activity playerCtx;


    public RewardVideoControl(Activity playerCtx) {
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        ttAdManager.requestPermissionIfNecessary(playerCtx);
        // The loader is built from the application context, while playerCtx keeps the Activity
        // that showRewardAd and the toasts need.
        mTTAdNative = ttAdManager.createAdNative(playerCtx.getApplicationContext());
        this.ctx = playerCtx;
        this.playerCtx = playerCtx;
    }

    /**
     * 激励视频
     */
    public void showRewardAd() {
        // Without a loaded ad nothing is played and no message goes to Unity; the player sees only
        // the toast.
        if (mttRewardVideoAd != null) {
            mttRewardVideoAd.showRewardVideoAd(playerCtx, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
            // Clearing the field before reloading makes sure the same ad cannot be shown twice,
            // and isRewardVideoPlayable returns false until the new load's onRewardVideoAdLoad
            // runs.
            mttRewardVideoAd = null;
            //播放广告后可以重新加载下一条
            loadRewardVideoAd();
        } else {
            TToast.show(playerCtx, "广告加载未完成");
        }
    }

    public boolean isRewardVideoPlayable() {
        return mttRewardVideoAd != null;
    }

    public void loadRewardVideoAd() {

        // Code id, deep link support and the reward name and amount are set once here and shared
        // by both AdSlot branches below.
        AdSlot.Builder builder = new AdSlot.Builder()
                    .setCodeId("YOUR_REWARD_VIDEO_CODE_ID")
                    //支持deeplink
                    .setSupportDeepLink(true)
                    //激励视频服务端验证的自定义名称，如：金币
                    .setRewardName("金币")
                    //激励视频服务端验证的自定义数量
                    .setRewardAmount(3);
        AdSlot mAdSlot;
        //express rewarded video，需要设置期望个性化模板广告view的size,单位dp
        if (mIsExpress) {
            // The express branch differs from the other only by the 500 x 500 accepted express
            // view size.
            mAdSlot = builder
                    .setExpressViewAcceptedSize(500, 500)
                    .setUserID("user123")//用户id,必传参数
                    .setMediaExtra("media_extra")//附加参数，可选
                    .setOrientation(TTAdConstant.VERTICAL)//必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                    .build();
        } else {
            // Same user id, extra and vertical orientation as the express branch, with no express
            // size.
            mAdSlot = builder
                    .setUserID("user123")//用户id,必传参数
                    .setMediaExtra("media_extra")//附加参数，可选
                    .setOrientation(TTAdConstant.VERTICAL)//必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                    .build();
        }

        // The load is asynchronous, so this method returns before the ad exists; the outcome
        // arrives in one of the callbacks below.
        mTTAdNative.loadRewardVideoAd(mAdSlot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "onError: " + code + ", " + message);
                // On failure mttRewardVideoAd is left unchanged, and nothing here retries the
                // load.
                TToast.show(playerCtx, message);
            }

            //视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，流畅不阻塞。
            @Override
            public void onRewardVideoCached() {
                Log.e(TAG, "onRewardVideoCached");
            }

            //视频广告的素材加载完毕，比如视频url等，在此回调后，可以播放在线视频，网络不好可能出现加载缓冲，影响体验。
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.e(TAG, "onRewardVideoAdLoad");

                // This is the point where the ad becomes showable; the listeners are attached
                // right away so they are in place before any show.
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.d(TAG, "onAdShow: rewwardVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d(TAG, "onAdVideoBarClick: rewardVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d(TAG, "onAdClose: rewardVideoAd close");
                    }

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete() {
                        Log.d(TAG, "onVideoComplete: rewardVideoAd complete");
                    }

                    @Override
                    public void onVideoError() {
                        Log.d(TAG, "onVideoError: rewardVideoAd error");
                        // A playback error is reported to Unity as "fail".
                        UnityPlayer.UnitySendMessage("Sdk", "OnRewardGet", "fail");
                    }

                    //视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        // rewardVerify decides the value: true sends "success" and false sends
                        // "fail". The amount and name are not forwarded.
                        UnityPlayer.UnitySendMessage("Sdk", "OnRewardGet", rewardVerify ? "success" : "fail");
                    }

                    @Override
                    public void onSkippedVideo() {
                        // A skipped video sends "skip", so Unity can tell a skip apart from a
                        // failure.
                        UnityPlayer.UnitySendMessage("Sdk", "OnRewardGet", "skip");
                    }
                });
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        // Clearing the flag lets the next active download log its message again.
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                        // The flag check keeps this message to once per active stretch.
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                            Log.d(TAG, "onDownloadActive: 下载中，点击下载区域暂停");
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        Log.d(TAG, "onDownloadPaused: 下载暂停");
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        Log.d(TAG, "onDownloadPaused: 下载失败");
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                        Log.d(TAG, "onDownloadFinished: 下载完成");
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.d("DML", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);
                        Log.d(TAG, "onInstalled: 安装完成");
                    }
                });

            }
        });
    }

    private void loadInteractionAd(String adId) {
    }

    private void loadBannerAd(String adId) {
    }

    private void loadFullScreenVideoAd(String codeId, int orientation) {
    }

    /**
     * Maps 0, 1 and 2 to labelled strings and any other value to the default; for example, 5 gives
     * "未知类型+type=5".
     */
    private String getAdType(int adType) {
        String result;
        switch (adType) {
            case 0:
                result = "普通激励视频，type=" + adType;
                break;
            case 1:
                result = "Playable激励视频，type=" + adType;
                break;
            case 2:
                result = "纯Playable，type=" + adType;
                break;
            default:
                result = "未知类型+type=" + adType;
                break;
        }
        return result;
    }


    /**
     * Holds the splash view that was last attached so removeSplash can find it; each successful
     * splash load replaces it.
     */
    View splashAdView;

    //加载开屏广告
    public void loadSplashAd(final Activity activity) {
        //1.创建adslot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_SPLASH_CODE_ID")
                .setSupportDeepLink(true)//设置支持dplink

                .setImageAcceptedSize(1080, 1920)//开屏广告展示区域，单位为 px

                .build();

        // The splash request gets AD_TIME_OUT as its timeout and reports back through the listener
        // on the main thread.
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            @MainThread
            public void onError(int code, String message) {
                // String.valueOf turns a null message into the text "null" before it reaches
                // Log.d.
                Log.d(TAG, String.valueOf(message));
            }

            @Override
            @MainThread
            public void onTimeout() {
            }

            @Override
            @MainThread
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d(TAG, "开屏广告请求成功");
                // A null ad ends the callback here, so no view is added and splashAdView keeps its
                // earlier value.
                if (ad == null) {
                    return;
                }
                // MATCH_PARENT in both directions makes the splash cover the activity's whole
                // content area.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                //获取SplashView
                splashAdView =ad.getSplashView();
                //把SplashView 添加到ViewGroup中
                if(splashAdView!=null){
                    // addContentView places the splash on top of the existing content instead of
                    // replacing it, which is why removeSplash can later take it off with
                    // removeView.
                    activity.addContentView(splashAdView, params);
                }

                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d(TAG, "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d(TAG, "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d(TAG, "onAdSkip");
                        // Skipping and the countdown ending both lead to removeSplash, so the view
                        // is taken off in either case.
                        removeSplash();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d(TAG, "onAdTimeOver");
                        removeSplash();
                    }
                });

                //（可选）设置下载监听器
                if(ad.getInteractionType()== TTAdConstant.INTERACTION_TYPE_DOWNLOAD){
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        // This flag belongs to this listener instance, is set on the first active
                        // callback and is never cleared.
                        boolean hasShow = false;
                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if(!hasShow){

                                hasShow = true;
                            }

                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {


                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {


                        }

                        @Override
                        public void onDownloadFinished(long totalBytes,  String fileName, String appName) {


                        }

                        @Override
                        public void onInstalled( String fileName, String appName) {


                        }
                    });
                }


            }
        }, AD_TIME_OUT);
    }

    /**
     * Removes splashAdView from the container addContentView placed it in; does nothing when the
     * ad gave no view or the view is already detached.
     */
    private void removeSplash(){
        // When splashAdView is null or already detached, parent is null and nothing is removed, so
        // repeated calls do no harm.
        ViewGroup parent = splashAdView == null ? null : (ViewGroup) splashAdView.getParent();
        if (parent != null) {
            parent.removeView(splashAdView);
        }
    }

}
