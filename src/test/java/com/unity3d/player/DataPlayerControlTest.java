/*
 * Checks the params that DataPlayerControl's event calls send to AppLog by reading back what
 * AppLog wrote to logcat under tag "AppLog". Each entry is parsed as one JSON report, and the
 * tests inspect its "event" and "params" fields. Every test starts AppLog first, because onEventV3
 * drops an event when AppLog has no config. Indexes such as get(0) assume the log holds only the
 * current test's entries.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataPlayerControlTest {

    /** The events AppLog reported to logcat in this test, oldest first. */
    static List<JSONObject> reports() throws Exception {
        List<JSONObject> reports = new ArrayList<>();
        // ShadowLog keeps every logged item together with its tag, so filtering by tag skips the
        // "Unity" messages and any other logs.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppLog")) {
            reports.add(new JSONObject(item.msg));
        }
        return reports;
    }

    /**
     * Returns the params of the newest report, so a test can check the call it just made without
     * counting earlier ones; it throws an index error when nothing was reported.
     */
    private static JSONObject lastParams() throws Exception {
        List<JSONObject> reports = reports();
        return reports.get(reports.size() - 1).getJSONObject("params");
    }

    /**
     * Runs before each test so that events reach AppLog as reports instead of being dropped.
     */
    @Before
    public void startAppLog() {
        DemoApplication.InitAppLog(RuntimeEnvironment.getApplication());
    }

    @Test
    public void initInfoReportsOnlyTheCurrencies() throws Exception {
        // Three amounts go in and one report comes out, each amount under its own key: 100 to
        // yinBi, 20 to shengWang and 5 to jinBi.
        DataPlayerControl.gt_init_info(100, 20, 5);

        List<JSONObject> reports = reports();
        assertEquals(1, reports.size());
        assertEquals("gt_init_info", reports.get(0).getString("event"));
        JSONObject params = reports.get(0).getJSONObject("params");
        assertEquals(100, params.getLong("yinBi"));
        assertEquals(20, params.getLong("shengWang"));
        assertEquals(5, params.getLong("jinBi"));
    }

    @Test
    public void nullStringDropsItsKey() throws Exception {
        // A null argument leaves no key at all, matching JSONObject.put, which removes a key whose
        // value is null, so params.length() is 0.
        DataPlayerControl.gt_xinshou(null);
        assertEquals("gt_xinshou", reports().get(0).getString("event"));
        assertEquals(0, lastParams().length());

        DataPlayerControl.gt_jiesuo_shebei(null);
        assertEquals("gt_jiesuo_shebei", reports().get(1).getString("event"));
        assertEquals(0, lastParams().length());
    }

    @Test
    public void countsAndLevelsGoOutAsNumbers() throws Exception {
        // get returns the stored object, so 30 compares equal only if it was stored as an int; a
        // string "30" or a long would fail.
        DataPlayerControl.gt_cost_coins("gold", "shop", 30);
        assertEquals(30, lastParams().get("coin_num"));

        DataPlayerControl.gt_zhuangshi("lamp", 2);
        assertEquals("lamp", lastParams().get("zhuangshiName"));
        assertEquals(2, lastParams().get("zhuangshiLevel"));

        DataPlayerControl.gt_mainTask(7);
        assertEquals(7, lastParams().get("taskId"));
    }

    @Test
    public void houyuanSendsAnEmptyObject() throws Exception {
        // An event with no arguments still carries a params object, only an empty one;
        // getJSONObject would throw if params were absent.
        DataPlayerControl.gt_houyuan();
        assertEquals("gt_houyuan", reports().get(0).getString("event"));
        assertEquals(0, lastParams().length());
    }

    @Test
    public void adShowEndAddsOnlyResultToTheAdShowKeys() throws Exception {
        // The test compares key sets, not values, which fixes the fields each ad event carries;
        // the end event carries the same three keys plus result.
        DataPlayerControl.gt_ad_show("video", "reward", "shop");
        HashSet<String> keys = new HashSet<>(Arrays.asList("ad_type", "ad_position_type", "ad_position"));
        assertEquals(keys, keysOf(lastParams()));

        DataPlayerControl.gt_ad_show_end("video", "reward", "shop", "success");
        keys.add("result");
        assertEquals(keys, keysOf(lastParams()));
        assertEquals("gt_ad_show_end", reports().get(1).getString("event"));
    }

    /**
     * JSONObject gives its keys only as an iterator, so they are drained into a set for
     * comparison.
     */
    private static HashSet<String> keysOf(JSONObject params) {
        HashSet<String> keys = new HashSet<>();
        params.keys().forEachRemaining(keys::add);
        return keys;
    }
}
