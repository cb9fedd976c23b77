/*
 * Starts MainActivity and checks the OpenMainAdFragment it places in the main ad container. With
 * ads on, the fragment creates an ad worker and is removed once no ad comes. With
 * AppConfig.isAdClosed set, it creates no worker and stays added. The flag is static, so it is
 * reset after each test.
 */
package com.obraren.weather.adfragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obraren.weather.R;
import com.quavafen.template.module.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class OpenMainAdFragmentTest {

    @After
    public void adsOn() {
        AppConfig.isAdClosed = false;
    }

    @Test
    public void mainActivityShowsTheAdPageThenClosesItWhenNoAdComes() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start();
        OpenMainAdFragment fragment = (OpenMainAdFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.main_ad_container);
        assertNotNull(fragment);

        // The fragment is found after create and start. After resume and visible it has left the
        // container, while the worker remains on the fragment object.
        controller.resume().visible();

        // the ad position id is hidden (OpenMainAdFragment.java:50): the stand-in has no ad for it
        assertNotNull(OpenMainAdFragment.getAdWorker(fragment));
        assertNull(controller.get().getSupportFragmentManager().findFragmentById(R.id.main_ad_container));
    }

    @Test
    public void withAdsOffTheAdPageAsksForNoAd() {
        AppConfig.isAdClosed = true;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

        OpenMainAdFragment fragment = (OpenMainAdFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.main_ad_container);
        // Even with ads off, the fragment is still added; it just holds no worker.
        assertNull(OpenMainAdFragment.getAdWorker(fragment));
        assertTrue(fragment.isAdded());
    }
}
