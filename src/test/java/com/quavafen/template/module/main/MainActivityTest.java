/*
 * Checks that the package's launcher intent names MainActivity, and that the activity then reaches
 * RESUMED. It also checks that the pager has one page per managed page and the tab layout one
 * child per title.
 */
package com.quavafen.template.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void appStartsFromItsLauncher() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.obraren.weather");
        // The launcher resolves to MainActivity by class name.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        // setup() runs create, start and resume, so the lifecycle must be at least RESUMED.
        assertTrue(activity.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED));
        assertEquals(activity.pageManager.pages.size(), activity.pager.getAdapter().getCount());
        // One tab view per title is expected among the tab layout's direct children.
        assertEquals(activity.pageManager.titles.size(), activity.tabs.getChildCount());
    }
}
