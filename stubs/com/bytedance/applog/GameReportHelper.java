/*
 * Stand-in for the analytics SDK's game event helper (not served by any registry): builds the
 * params from its arguments and reports them through AppLog.onEventV3.
 */
package com.bytedance.applog;

import org.json.JSONException;
import org.json.JSONObject;

public class GameReportHelper {

    public static void onEventRegister(String method, boolean isSuccess) {
        try {
            AppLog.onEventV3("register", new JSONObject()
                    .put("method", method)
                    .put("is_success", isSuccess));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void onEventPurchase(String type, String name, String id, int number, String channel,
                                       String currency, boolean isSuccess, int amount) {
        try {
            AppLog.onEventV3("purchase", new JSONObject()
                    .put("type", type)
                    .put("name", name)
                    .put("id", id)
                    .put("number", number)
                    .put("channel", channel)
                    .put("currency", currency)
                    .put("is_success", isSuccess)
                    .put("amount", amount));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
