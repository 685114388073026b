/*
 * Checks the app's start-up under Robolectric: the application class is created and has set up the
 * ad SDK, and InitAppLog puts the app id on every report.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DemoApplicationTest {

    @Test
    public void androidStartsTheAppWithTheAdSdk() {
        // TTAdSdk returns null before init, so a non-null manager proves the application's
        // start-up already ran TTAdManagerHolder.init.
        assertTrue(RuntimeEnvironment.getApplication() instanceof DemoApplication);
        assertNotNull(TTAdManagerHolder.get());
    }

    @Test
    public void initAppLogReportsEventsWithAppId() throws Exception {
        DemoApplication.InitAppLog(RuntimeEnvironment.getApplication());
        DataPlayerControl.gt_houyuan();

        List<JSONObject> reports = DataPlayerControlTest.reports();
        JSONObject report = reports.get(reports.size() - 1);
        // A report's app_id is the one in the InitConfig last passed to AppLog.init.
        assertEquals("YOUR_APP_ID", report.getString("app_id"));
    }
}
