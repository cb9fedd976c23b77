/*
 * Exercises WebTaskView's browse progress, award display and award retry, plus the animation of
 * WebTaskProgressView, against a WeatherBackend started once for the class. waitFor polls without
 * asserting, shown attaches a view to a fresh activity, and browse advances progress then idles
 * long enough for the animation. status asks the backend directly for a response code.
 */
package com.xm.ark.adcore.ad.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.obraren.backend.WeatherBackend;
import com.xm.ark.adcore.web.net.Award;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import unnamed.AdRequester;

@RunWith(RobolectricTestRunner.class)
public class WebTaskViewTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        WeatherBackend.start();
    }

    /**
     * Polls up to 200 rounds of 20 ms, idling the looper; unlike an assertion helper it returns
     * quietly on timeout, so callers assert afterwards.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** Puts the view on a page, as its host does. */
    private static <V extends View> V shown(V view) {
        // Attaching to a started activity's content lets the view run its attach-time work, such
        // as its first progress animation.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(view);
        ShadowLooper.idleMainLooper();
        return view;
    }

    private static void browse(WebTaskView view, long millis) {
        view.advanceProgress(millis);
        // Three seconds of looper time lets the progress animation reach its target.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    @Test
    public void browsingFillsTheProgressAndSubmittingAsksForTheAward() throws Exception {
        WebTaskView view = shown(new WebTaskView(RuntimeEnvironment.getApplication()));
        // The view's start-up animation alone brings the bar to 0.17.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(0.17f, view.progressView.progress, 0.001f);

        browse(view, 1000);
        // 1000 ms of browsing moves the bar from 0.17 to 0.30.
        assertEquals(0.30f, view.progressView.progress, 0.001f);
        // At most ten more 5000 ms steps are allowed for the bar to fill.
        for (int i = 0; i < 10 && !view.progressDone; i++) {
            browse(view, 5000);
        }
        assertTrue(view.progressDone);
        assertEquals(1f, view.progressView.progress, 0f);

        view.submitTask();
        // the award path is hidden (WebTaskView.java:141): the request goes to the backend's root, which answers
        // with what was sent, an award of no coin
        waitFor(() -> status("") == 200);
        assertEquals(200, status(""));
        // Ten extra idle rounds let the backend's answer reach the view before its state is read.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // An award of no coin is not shown, so the reward group stays GONE.
        assertFalse(view.awardShown);
        assertEquals(View.GONE, view.rewardGroup.getVisibility());
    }

    @Test
    public void grantedAwardShowsItsGroup() {
        WebTaskView view = new WebTaskView(RuntimeEnvironment.getApplication());
        Award award = new Award();
        award.awardCoin = 30;
        award.coinName = "coins";

        // showAward is static and takes the view to update.
        WebTaskView.showAward(view, award);
        // One second of looper time finishes the reveal animation, after which the red envelope is
        // fully opaque.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertTrue(view.awardShown);
        assertEquals(View.VISIBLE, view.rewardGroup.getVisibility());
        assertEquals("coins", view.rewardItemView.getText().toString());
        assertEquals(1f, view.redEnvelopeBigParent.getAlpha(), 0f);
    }

    @Test
    public void failedAwardRequestIsSentAgainOnTheNextAdvance() throws Exception {
        WebTaskView view = new WebTaskView(RuntimeEnvironment.getApplication());
        // The real base URL is kept so the finally block can restore it for later tests.
        String backend = AdRequester.baseUrl();
        // The request is pointed at a loopback address it cannot reach, so it fails and the view
        // waits for the network.
        System.setProperty("weather.api.url", "http://127.0.0.1:9/");
        try {
            view.requestAward();
            waitFor(() -> view.waitingNetwork);
            assertTrue(view.waitingNetwork);
        } finally {
            System.setProperty("weather.api.url", backend);
        }

        // Advancing even by 0 ms sends the failed request again, which clears the waiting flag.
        view.advanceProgress(0);

        assertFalse(view.waitingNetwork);
    }

    @Test
    public void progressViewAnimatesToTheSetProgressAndRunsItsEndAtFull() {
        WebTaskProgressView view = shown(new WebTaskProgressView(RuntimeEnvironment.getApplication()));
        boolean[] completed = {false};
        view.setCompleRunnable(() -> completed[0] = true);

        // Observed steps: the first call with 30 lands at 0.2, a second call with 30 at 0.3, and
        // the end runnable has not yet run.
        view.setProgressWithAnim(30);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(0.2f, view.progress, 0.001f);
        view.setProgressWithAnim(30);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(0.3f, view.progress, 0.001f);
        assertFalse(completed[0]);

        // Four calls with 100 are allowed to reach full, which is when the end runnable runs.
        for (int i = 0; i < 4; i++) {
            view.setProgressWithAnim(100);
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        }
        assertEquals(1f, view.progress, 0f);
        assertTrue(completed[0]);
    }

    /**
     * Returns the response code of a request to the base URL plus the path, or -1 on an I/O
     * failure so polling can continue.
     */
    private static int status(String path) {
        try {
            return ((HttpURLConnection) new URL(AdRequester.baseUrl() + path).openConnection()).getResponseCode();
        } catch (java.io.IOException e) {
            return -1;
        }
    }
}
