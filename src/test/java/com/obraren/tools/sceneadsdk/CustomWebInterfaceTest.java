/*
 * Robolectric tests of the JavaScript bridge registered as _dsbridge on the common web page. setUp
 * launches the feedback page through FunctionEntrance from a plain activity, builds the web
 * activity from the started intent, and takes the bridge object from the shadow WebView. Each test
 * then calls bridge methods directly and reads the answers collected in a list, or the intents the
 * web activity starts.
 */
package com.obraren.tools.sceneadsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.xm.ark.adcore.web.CommonWebViewActivity;
import com.xm.ark.support.functions.FunctionEntrance;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdRequester;
import unnamed.IntentKeys;

@RunWith(RobolectricTestRunner.class)
public class CustomWebInterfaceTest {

    private Activity activity;
    private CustomWebInterface bridge;
    /**
     * Collects, in call order, each string passed to a bridge method's answer callback.
     */
    private final List<String> answers = new ArrayList<>();

    @Before
    public void setUp() {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        FunctionEntrance.launchUserFeedBackActivity(app);
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        activity = page;
        bridge = (CustomWebInterface) shadowOf(page.webView).getJavascriptInterface("_dsbridge");
    }

    @Test
    public void pageAsksTheAppVersion() throws Exception {
        bridge.currentAppVersion(null, answers::add);

        // the answer's key is hidden (CustomWebInterface.kt:110)
        assertEquals("1.0", new JSONObject(answers.get(0)).getString(""));
    }

    @Test
    public void functionPagesOpenAsWebPages() {
        bridge.openUserFeedback(null, null);
        bridge.openUserAgreement(null, null);
        bridge.openPrivacySecurityPage(null, null);
        bridge.openPrivacyPage(null, null);

        // The pages were opened as feedback, agreement, privacy setting and policy.
        // getNextStartedActivity hands back the newest intent first, so they are read in reverse
        // order here.
        for (String page : new String[]{"page/policy", "page/privacy-setting", "page/agreement", "page/feedback"}) {
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(CommonWebViewActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(AdRequester.baseUrl() + page, started.getStringExtra(IntentKeys.KEY_URL));
        }
    }

    @Test
    public void customWebPageOpensWithItsUrl() throws Exception {
        // The call's url and content fields become the started page's url and scene extras, with
        // the title shown. Building the page from that intent then loads the url.
        JSONObject call = new JSONObject().put(IntentKeys.KEY_URL, "http://127.0.0.1/task.html").put(IntentKeys.KEY_CONTENT, "task");
        bridge.launchCustomWebPage(call, null);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("task", started.getStringExtra(IntentKeys.KEY_SCENE));
        assertTrue(started.getBooleanExtra(IntentKeys.KEY_SHOW_TITLE, false));
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class, started).setup().get();
        assertEquals("http://127.0.0.1/task.html", shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void commodityListComesFromThePaymentServiceOnlyWhenOnline() throws Exception {
        // Online, the payment service answers with code 200 and an empty data array. Once the
        // active network is cleared, the second call adds no answer, which leaves one in the list.
        bridge.queryCommodityList(null, answers::add);
        JSONObject answer = new JSONObject(answers.get(0));
        assertEquals(200, answer.getInt("code"));
        assertEquals(0, answer.getJSONArray("data").length());

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        bridge.queryCommodityList(null, answers::add);
        assertEquals(1, answers.size());
    }

    @Test
    public void sceneSdkPageGetsThePageFields() throws Exception {
        // The url and days fields of the call reach the started intent as extras, with days read
        // back as the int 7.
        bridge.launchSceneSdkPage(new JSONObject().put(IntentKeys.KEY_URL, "http://127.0.0.1/scene").put("days", 7));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://127.0.0.1/scene", started.getStringExtra(IntentKeys.KEY_URL));
        assertEquals(7, started.getIntExtra("days", 0));
    }

    @Test
    public void eachKeyboardCallIsAnsweredOnce() {
        // Two pending calls and two layout passes must give exactly two answers, not one for each
        // call on each pass.
        bridge.getKeyboardHeight(null, answers::add);
        bridge.getKeyboardHeight(null, answers::add);
        activity.getWindow().getDecorView().getViewTreeObserver().dispatchOnGlobalLayout();
        activity.getWindow().getDecorView().getViewTreeObserver().dispatchOnGlobalLayout();

        assertEquals(2, answers.size());
    }

    @Test
    public void closeFinishesThePage() {
        // close finishes the web activity that hosts the bridge.
        bridge.close(null, null);

        assertTrue(activity.isFinishing());
    }
}
