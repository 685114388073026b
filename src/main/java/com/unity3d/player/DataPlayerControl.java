/*
 * Static helpers that report game analytics events through AppLog. Each method puts its arguments
 * into a new JSONObject under fixed keys, sends it with AppLog.onEventV3 under an event name that
 * matches the method name, and then writes the same payload to the debug log. The class keeps no
 * state besides the log tag, so calls can come in any order and from any caller. Whether the
 * events actually go out depends on AppLog's own setup; DemoApplication.InitAppLog is the place in
 * this code that calls AppLog.init.
 */
package com.unity3d.player;

import android.util.Log;

import com.bytedance.applog.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

public class DataPlayerControl {

    /**
     * Tag for every debug line written below; filter logcat on it to see each event payload next
     * to its event name.
     */
    static final String TAG = "DataPlayerControl";

    /**
     * 首次调用该埋点
     */
    public static void gt_init_info(long yinBi, long shengWang, long jinBi){
        // A fresh object is built on every call, so nothing from one event carries over into the
        // next.
        JSONObject jsonObject = new JSONObject();
        try {
            // The keys are sent exactly as written, camel case included, so renaming one changes
            // what the analytics side receives.
            jsonObject.put("yinBi", yinBi);
            jsonObject.put("shengWang", shengWang);
            jsonObject.put("jinBi", jinBi);
        } catch (JSONException e) {
            // A failed put is only printed, and the event is still sent on the next line with
            // whatever keys were set before the failure.
            e.printStackTrace();
        }
        // The event name is the literal string and equals the method name; keep the two in step
        // when adding events.
        AppLog.onEventV3("gt_init_info",jsonObject);
        Log.d(TAG, "gt_init_info:" + jsonObject.toString());

    }

    /**
     * 新手引导埋点
     */
    public static void gt_xinshou(String step){

        // Unlike the other methods, the log line here prints the raw step argument rather than the
        // JSON payload.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("step", step);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLog.onEventV3("gt_xinshou",jsonObject);
        Log.d(TAG, "gt_xinshou:" + step);

    }

    /**
     * 点击广告埋点
     * @param ad_type
     * @param ad_position_type
     * @param ad_position
     */
    public static void gt_ad_button_click(String ad_type, String ad_position_type, String ad_position){

        // Click, show and show-end events share the ad_type, ad_position_type and ad_position
        // keys, so the three events can be joined on those values.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ad_type", ad_type);
            jsonObject.put("ad_position_type", ad_position_type);
            jsonObject.put("ad_position", ad_position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent when the ad button is tapped, before any show or show-end event for the same
        // position.
        AppLog.onEventV3("gt_ad_button_click",jsonObject);
        Log.d(TAG, "gt_ad_button_click: " + jsonObject.toString());

    }

    /**
     * 展示广告埋点
     * @param ad_type
     * @param ad_position_type
     * @param ad_position
     */
    public static void gt_ad_show(String ad_type, String ad_position_type, String ad_position){

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ad_type", ad_type);
            jsonObject.put("ad_position_type", ad_position_type);
            jsonObject.put("ad_position", ad_position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLog.onEventV3("gt_ad_show",jsonObject);
        Log.d(TAG, "gt_ad_show: " + jsonObject.toString());

    }

    /**
     * 获取广告奖励埋点
     * @param ad_type
     * @param ad_position_type
     * @param ad_position
     * @param result
     */
    public static void gt_ad_show_end(String ad_type, String ad_position_type, String ad_position, String result){
        // Same three keys as gt_ad_show plus result, which holds the outcome string the caller
        // passes.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ad_type", ad_type);
            jsonObject.put("ad_position_type", ad_position_type);
            jsonObject.put("ad_position", ad_position);
            jsonObject.put("result", result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLog.onEventV3("gt_ad_show_end",jsonObject);
        Log.d(TAG, "gt_ad_show_end: " + jsonObject.toString());
    }

    /**
     * 获取金币埋点
     * @param coin_type
     * @param method
     * @param coin_num
     */
    public static void gt_get_coins(String coin_type, String method, int coin_num){
        // For example gt_get_coins("gold", "task", 50) sends
        // {"coin_type":"gold","method":"task","coin_num":50} as event gt_get_coins.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("coin_type", coin_type);
            jsonObject.put("method", method);
            // coin_num goes in as a JSON number, not a string.
            jsonObject.put("coin_num", coin_num);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLog.onEventV3("gt_get_coins",jsonObject);
        Log.d(TAG, "gt_get_coins: " + jsonObject.toString());
    }

    /**
     * 花费金币埋点
     * @param coin_type
     * @param method
     * @param coin_num
     */
    public static void gt_cost_coins(String coin_type, String method, int coin_num){
        // The payload has the same shape as gt_get_coins; gains and spends are told apart only by
        // the event name.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("coin_type", coin_type);
            jsonObject.put("method", method);
            jsonObject.put("coin_num", coin_num);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLog.onEventV3("gt_cost_coins",jsonObject);
        Log.d(TAG, "gt_cost_coins: " + jsonObject.toString());
    }

    /**
     * @param faxingName
     * @param faxingLevel
     */
    public static void gt_faxing(String faxingName, int faxingLevel){
        // The name travels as a string and the level as a JSON number, the same pattern as
        // gt_wanfa, gt_yuangong and gt_zhuangshi.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("faxingName", faxingName);
            jsonObject.put("faxingLevel", faxingLevel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLog.onEventV3("gt_faxing",jsonObject);
        Log.d(TAG, "gt_faxing: " + jsonObject.toString());
    }

    /**
     * 新开玩法埋点
     * @param wanfaName
     * @param wanfaLevel
     */
    public static void gt_wanfa(String wanfaName, int wanfaLevel){
        // Follows the name plus int level pattern, with keys wanfaName and wanfaLevel.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("wanfaName", wanfaName);
            jsonObject.put("wanfaLevel", wanfaLevel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLog.onEventV3("gt_wanfa",jsonObject);
        Log.d(TAG, "gt_wanfa: " + jsonObject.toString());
    }

    /**
     * 雇佣员工埋点
     * @param yuangongName
     * @param yuangongLevel
     */
    public static void gt_yuangong(String yuangongName, int yuangongLevel){
        // Follows the name plus int level pattern, with keys yuangongName and yuangongLevel.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("yuangongName", yuangongName);
            jsonObject.put("yuangongLevel", yuangongLevel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLog.onEventV3("gt_yuangong",jsonObject);
        Log.d(TAG, "gt_yuangong: " + jsonObject.toString());
    }

    /**
     * 装饰埋点
     * @param zhuangshiName
     * @param zhuangshiLevel
     */
    public static void gt_zhuangshi(String zhuangshiName, int zhuangshiLevel){
        // Follows the name plus int level pattern, with keys zhuangshiName and zhuangshiLevel.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("zhuangshiName", zhuangshiName);
            jsonObject.put("zhuangshiLevel", zhuangshiLevel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLog.onEventV3("gt_zhuangshi",jsonObject);
        Log.d(TAG, "gt_zhuangshi: " + jsonObject.toString());
    }

    /**
     * 购买后院埋点
     */
    public static void gt_houyuan(){
        // No parameters, so the event goes out with an empty JSON object and the log shows {}.
        JSONObject jsonObject = new JSONObject();
        AppLog.onEventV3("gt_houyuan",jsonObject);
        Log.d(TAG, "gt_houyuan: " + jsonObject.toString());
    }

    /**
     * 装备自动生产线解锁埋点
     * @param equipmentName
     */
    public static void gt_jiesuo_shebei(String equipmentName){
        // Unlock, add-material and collect events all use the single equipmentName key, so one
        // machine can be followed through all three.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("equipmentName", equipmentName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLog.onEventV3("gt_jiesuo_shebei",jsonObject);
        Log.d(TAG, "gt_jiesuo_shebei: " + jsonObject.toString());
    }

    /**
     * 自动生产线加料埋点
     * @param equipmentName
     */
    public static void gt_jialiao_shebei(String equipmentName){
        // Same payload shape as gt_jiesuo_shebei; only the event name differs.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("equipmentName", equipmentName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLog.onEventV3("gt_jialiao_shebei",jsonObject);
        Log.d(TAG, "gt_jialiao_shebei: " + jsonObject.toString());
    }

    /**
     * 自动生产线收取埋点
     * @param equipmentName
     */
    public static void gt_shouqu_shebei(String equipmentName){
        // Same payload shape as gt_jiesuo_shebei; only the event name differs.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("equipmentName", equipmentName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLog.onEventV3("gt_shouqu_shebei",jsonObject);
        Log.d(TAG, "gt_shouqu_shebei: " + jsonObject.toString());
    }

    /**
     * 打战架任务埋点
     * @param producingArea
     */
    public static void gt_zhanjia(int producingArea){
        // producingArea is an int and is sent as a JSON number.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("producingArea", producingArea);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLog.onEventV3("gt_zhanjia",jsonObject);
        Log.d(TAG, "gt_zhanjia: " + jsonObject.toString());
    }

    /**
     * 主线任务广告埋点
     * @param taskId
     */
    public static void gt_mainTask(int taskId){
        // taskId is an int and is sent as a JSON number under key taskId.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("taskId", taskId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLog.onEventV3("gt_mainTask",jsonObject);
        Log.d(TAG, "gt_mainTask: " + jsonObject.toString());
    }
}
