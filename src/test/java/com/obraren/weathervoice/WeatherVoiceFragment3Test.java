/*
 * Drives the voice tab of MainActivity against WeatherBackend, which is started before each test.
 * openVoiceTab saves a city, builds the activity and selects the WeatherVoiceFragment3 page. await
 * then idles the main looper until asynchronous results arrive. Speech is observed through
 * SoundPlayer's log lines, and the stored voice time shows when a spoken session was recorded. The
 * tests cover a known city, an unknown city, the on/off toggle in the middle panel and the
 * broadcast card in the bottom panel.
 */
package com.obraren.weathervoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;
import android.widget.ImageView;

import com.obraren.backend.WeatherBackend;
import com.obraren.weather.R;
import com.quavafen.template.module.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import unnamed.LocationStore;
import unnamed.PreferenceStore;
import unnamed.SettingsHelper;
import unnamed.SoundPlayer;

@RunWith(RobolectricTestRunner.class)
public class WeatherVoiceFragment3Test {

    @Before
    public void setUp() throws Exception {
        // Every test opens a page that fetches data, so the backend must be running before any
        // activity is built.
        WeatherBackend.start();
    }

    private static WeatherVoiceFragment3 openVoiceTab(String city, String code) {
        // The city is saved before the activity is built, so the page's first load is for this
        // city.
        LocationStore.saveCity(city, code);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < activity.pageManager.pages.size(); i++) {
            if (activity.pageManager.pages.get(i) instanceof WeatherVoiceFragment3) {
                // Jumps straight to the page without a smooth scroll; idling afterwards lets the
                // page's posted work run before it is returned.
                activity.pager.setCurrentItem(i, false);
                ShadowLooper.idleMainLooper();
                return (WeatherVoiceFragment3) activity.pageManager.pages.get(i);
            }
        }
        // Reached only when no managed page is a WeatherVoiceFragment3.
        throw new AssertionError("no voice tab");
    }

    /**
     * Polls up to 250 times with 20 ms sleeps, about five seconds, idling the main looper each
     * round so posted results are delivered. The final assertion fails the test if the condition
     * never became true.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Keeps only the "spoke: " messages from SoundPlayer's tag, in the order they were logged.
     */
    private static List<String> spoken() {
        return ShadowLog.getLogsForTag(SoundPlayer.TAG).stream().map(log -> log.msg).filter(msg -> msg.startsWith("spoke: "))
                .collect(Collectors.toList());
    }

    private static int imageRes(ImageView view) {
        // Returns 0 when the view has no drawable; otherwise Robolectric's shadow gives the
        // resource id the drawable was created from.
        return view.getDrawable() == null ? 0 : Shadows.shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void voiceTabLoadsTodaysPageAndTheMicSpeaksIt() throws Exception {
        WeatherVoiceFragment3 page = openVoiceTab("北京", "110000");
        await(() -> page.viewModel.getPageData().getValue() != null);
        assertEquals("北京 晴", page.binding.tipText.getText().toString());
        // Loading the page alone must not speak anything; speech comes only from a tap.
        assertTrue(spoken().isEmpty());

        page.binding.micIcon.performClick();
        // every weather type is compared with a hidden (empty) name, so the icon is always the fallback
        assertEquals(R.drawable.wic_na, imageRes(page.binding.listeningAnimation));
        await(() -> spoken().size() == 1);
        assertEquals("spoke: 北京 晴", spoken().get(0));
        // A spoken mic session records its time in the preferences, so the value is above zero.
        assertTrue(PreferenceStore.getLong(SettingsHelper.KEY_VOICE_TIME) > 0);
    }

    @Test
    public void unknownCityLeavesThePageEmptyAndTheMicDoesNothing() throws Exception {
        WeatherVoiceFragment3 page = openVoiceTab("远方", "999999");
        // A one-element array lets the lambda set the flag.
        boolean[] failed = {false};
        // The success callback fails the test outright, so only the failure path may run for this
        // code.
        page.viewModel.fetchDataWithFlag(() -> fail("no page for 999999"), () -> failed[0] = true);
        await(() -> failed[0]);
        assertNull(page.viewModel.getPageData().getValue());

        page.binding.micIcon.performClick();
        // With no page data the mic tap never reaches the fallback icon.
        assertFalse(imageRes(page.binding.listeningAnimation) == R.drawable.wic_na);
        assertEquals(0, PreferenceStore.getLong(SettingsHelper.KEY_VOICE_TIME));
    }

    @Test
    public void toggleTurnsTheSpokenWeatherOnThenOff() throws Exception {
        WeatherVoiceFragment3 page = openVoiceTab("上海", "310000");
        // The toggle is the child fragment hosted in the middle panel.
        WeatherVoiceFragment4 toggle = (WeatherVoiceFragment4) page.getChildFragmentManager().findFragmentById(R.id.middle_panel);
        View button = toggle.getView().findViewById(R.id.voice_toggle);

        button.performClick();
        await(() -> toggle.listening);
        assertTrue(button.isSelected());
        assertEquals("spoke: 上海 小雨", spoken().get(0));
        // While the toggle is on, the weather is spoken but no voice time is stored yet.
        assertEquals(0, PreferenceStore.getLong(SettingsHelper.KEY_VOICE_TIME));

        button.performClick();
        await(() -> !toggle.listening);
        assertFalse(button.isSelected());
        // Turning the toggle off speaks nothing more, and it is then that the voice time gets
        // stored.
        assertEquals(1, spoken().size());
        assertTrue(PreferenceStore.getLong(SettingsHelper.KEY_VOICE_TIME) > 0);
    }

    @Test
    public void broadcastResetsItsViewsThenItsHiddenLottieAssetFails() throws Exception {
        WeatherVoiceFragment3 page = openVoiceTab("北京", "110000");
        // The broadcast card is the child fragment hosted in the bottom panel.
        WeatherVoiceFragment110524 card = (WeatherVoiceFragment110524) page.getChildFragmentManager().findFragmentById(R.id.bottom_panel);

        try {
            card.binding.broadcastIcon.performClick();
            // A condition that never holds keeps idling the looper for await's whole span, so a
            // failure posted after the click is still thrown inside this try.
            await(() -> false);
            fail("the animation's asset name is hidden (empty): Lottie can't load it");
        } catch (IllegalStateException e) {
            assertEquals("Unable to parse composition", e.getMessage());
        }
        // Before the failure the click has already cleared the voice view and set the broadcast
        // icon back to its default.
        assertNull(card.binding.voiceView.getDrawable());
        assertEquals(R.drawable.ic_listenweather_broadcast, imageRes(card.binding.broadcastIcon));
        // Lottie fails at once or a little later; when later, the click has gone on to ask for the weather and
        // speak it, and that answer has to land here, not in the next test
        if (PreferenceStore.getLong(SettingsHelper.KEY_VOICE_TIME) > 0) {
            await(() -> spoken().equals(List.of("spoke: 北京 晴")));
        }
    }
}
