/*
 * Builds MainActivity once to count the main pages. For each page it then builds a fresh activity
 * from the launcher intent, taps that page's tab and idles a second. Next it draws the whole
 * window into a PNG and prints the visible non-empty texts of that page's fragment. A page whose
 * start throws is reported, its leftover queued work is run out, and its screenshot is still taken
 * if the activity was built.
 */
package com.quavafen.template.module.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.obraren.backend.WeatherBackend;
import com.obraren.weather.adapter.MainSectionsPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Runs the app (not part of the test suite): starts the stand-in backend; for each main page, starts the app from
 * its launcher and taps the page's tab,
 * saves a screenshot of it under target/screenshots and prints the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {

    @Test
    public void run() throws Exception {
        // Prints what start returns, so the run shows which backend it used.
        System.out.println("backend: " + WeatherBackend.start());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.obraren.weather");
        File dir = new File("target/screenshots");
        dir.mkdirs();
        // A throwaway activity only supplies the page count; Math.max keeps at least one round, so
        // page 0 is drawn even if the adapter reports none.
        int pages = Math.max(1, Robolectric.buildActivity(MainActivity.class, launch).setup().get().pager.getAdapter().getCount());
        for (int i = 0; i < pages; i++) {
            MainActivity activity = null;
            try {
                activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
                // Page 0 is the one shown after launch, so only later pages need a tap on their
                // tab.
                if (i > 0) {
                    activity.tabs.getChildAt(i).performClick();
                }
                // One second of looper time lets posted loads and animations settle before
                // drawing.
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            } catch (RuntimeException e) {
                System.out.println("page " + i + " stopped: " + e);
                flushStoppedWork();
            }
            if (activity == null) {
                continue;
            }
            View root = activity.getWindow().getDecorView();
            // The bitmap matches the decor view's laid-out size; NATIVE graphics mode makes draw
            // fill it with real pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File(dir, "page-" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            StringBuilder texts = new StringBuilder();
            // The page fragment's own view limits the texts to that page; if it has no view, the
            // whole window is read instead.
            View page = ((MainSectionsPagerAdapter) activity.pager.getAdapter()).getItem(i).getView();
            collectTexts(page == null ? root : page, texts);
            System.out.println("page " + i + " (" + file + "):" + texts);
        }
    }

    /** Runs out the work a stopped page left queued, so that the next start begins clean. */
    private static void flushStoppedWork() {
        // Tries up to five times: each throw is printed and idling resumes, and the first idle
        // that finishes ends the loop.
        for (int tries = 0; tries < 5; tries++) {
            try {
                ShadowLooper.idleMainLooper();
                return;
            } catch (RuntimeException e) {
                System.out.println("  (and then: " + e + ")");
            }
        }
    }

    /**
     * Walks the tree depth-first and skips any view that is not VISIBLE, along with everything
     * under it. Each non-empty TextView is appended as " [text]" in tree order, for example " [北京]
     * [晴]".
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
