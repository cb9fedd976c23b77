/*
 * Checks the start-up work of the application Robolectric builds for the tests: the Umeng pre-init
 * and channel, the Sensors server URL, and a device-activation request that reaches the backend.
 * Other tests run the Umeng init task with and without consent and build an AnalyticsConfig
 * through its builder. The last makes the start-up report listener send a report queued in
 * ReportManager. The backend is started once for the class, and backendStatus asks it for a path's
 * HTTP status.
 */
package com.obraren.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obraren.backend.WeatherBackend;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.xm.ark.deviceActivate.controller.DeviceActivateNetController;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.AdRequester;
import unnamed.AnalyticsConfig;
import unnamed.AppConfig;
import unnamed.ReportItem;
import unnamed.ReportManager;
import unnamed.SensorsServerUrls;
import unnamed.StartupReportListener;
import unnamed.UmengInitTask;

@RunWith(RobolectricTestRunner.class)
public class WeatherApplicationTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the class so the application's own start-up requests have a server to
        // reach.
        WeatherBackend.start();
    }

    static int backendStatus(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(AdRequester.baseUrl() + path).openConnection();
        // getResponseCode sends the request and waits for the status. The loop below retries for
        // up to about four seconds (200 × 20 ms) until the path answers 200.
        return connection.getResponseCode();
    }

    @Test
    public void startRunsTheStartUpTasks() throws Exception {
        // No test code runs these steps; the values come from the application's onCreate, which
        // Robolectric runs before each test.
        assertTrue(UMConfigure.preInitialized);
        assertEquals(AppConfig.CHANNEL, UMConfigure.channel);
        assertEquals(SensorsServerUrls.getServerUrl(false), SensorsDataAPI.sharedInstance().getServerUrl());
        for (int i = 0; i < 200 && backendStatus(DeviceActivateNetController.PATH) != 200; i++) {
            Thread.sleep(20);
        }
        assertEquals(200, backendStatus(DeviceActivateNetController.PATH));
    }

    @Test
    public void fullUmengInitSetsUpSharing() {
        // With consent, the task runs the full init, which sets initialized and sets up sharing
        // with auth on user info and a file provider authority.
        new UmengInitTask(true, RuntimeEnvironment.getApplication()).run();

        assertTrue(UMConfigure.initialized);
        assertTrue(UMShareAPI.get(RuntimeEnvironment.getApplication()).shareConfig.needAuthOnGetUserInfo);
        // the authority's suffix is hidden (UmengInitTask.java:49): only the package name is left
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), PlatformConfig.wxFileProvider);
    }

    @Test
    public void withoutConsentUmengIsOnlyPreInitialised() {
        // Reset first, because the application's start-up or an earlier test may already have set
        // it, which would make assertFalse fail for reasons outside this run.
        UMConfigure.initialized = false;
        new UmengInitTask(false, RuntimeEnvironment.getApplication()).run();

        assertTrue(UMConfigure.preInitialized);
        assertFalse(UMConfigure.initialized);
    }

    @Test
    public void analyticsConfigKeepsWhatItsBuilderIsGiven() {
        AnalyticsConfig config = new AnalyticsConfig.Builder().setTimeoutMillis("5000").setAppId("app")
                .setSecret("secret").setProjectName("weather").build();

        // Joins all five fields with spaces: the four set values in builder order, then channel,
        // which the builder was never given and so stays null.
        assertEquals("5000 app secret weather null", config.timeoutMillis + " " + config.appId + " " + config.secret
                + " " + config.projectName + " " + config.channel);
        // host was not set either, so the built config takes getDefaultHost().
        assertEquals(config.getDefaultHost(), config.host);
    }

    @Test
    public void startupReportSendsTheWaitingReports() throws Exception {
        ReportItem item = new ReportItem("weather_start", new JSONObject());
        ReportManager.getInstance().tasks.add(item);

        // uploadAll(0) only starts the upload, and the item leaves tasks later, so the test polls
        // for up to about two seconds (100 × 20 ms).
        new StartupReportListener().uploadAll(0);

        for (int i = 0; i < 100 && ReportManager.getInstance().tasks.contains(item); i++) {
            Thread.sleep(20);
        }
        assertFalse(ReportManager.getInstance().tasks.contains(item));
    }
}
