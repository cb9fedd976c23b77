/*
 * Starts EcpmAdActivity with its static config flag cleared and polls until the activity finishes.
 * It then checks that the config was loaded and allowed ads, that an ad worker was made, and that
 * the page closed when no ad came.
 */
package com.quavafen.web.handle.ecpm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obraren.backend.WeatherBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EcpmAdActivityTest {

    @Test
    public void pageAsksForItsAdOnceTheConfigAllowsItAndClosesWhenNoneComes() throws Exception {
        WeatherBackend.start();
        // The flag is static, so it is cleared to make this activity load the config itself.
        EcpmAdActivity.configLoaded = false;
        EcpmAdActivity activity = Robolectric.buildActivity(EcpmAdActivity.class).setup().get();

        // Polls up to 200 rounds of 20 ms, about four seconds, idling the looper so the backend's
        // answers are delivered.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }

        assertTrue(EcpmAdActivity.configLoaded);
        assertFalse(EcpmAdActivity.disabled);
        assertNotNull(activity.adWorker);
        assertTrue(activity.isFinishing());
    }
}
