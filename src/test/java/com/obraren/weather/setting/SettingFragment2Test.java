/*
 * Tests the settings tab of MainActivity. openSettingsTab finds the tab by its title resource,
 * selects it without animation, idles the looper so the fragment exists, and returns that page.
 * The tests cover stored push switches shown as icons, the pager with its indicator dots, the
 * switches posting to a local WeatherBackend and storing the reply, and what each row opens.
 */
package com.obraren.weather.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.exception.HandlerException;
import com.obraren.backend.WeatherBackend;
import com.obraren.floatview.viewmodel.FloatViewModel;
import com.obraren.weather.R;
import com.obraren.weather.model.bean.PushSwitchBean;
import com.quavafen.template.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import unnamed.LocationPreferences;

@RunWith(RobolectricTestRunner.class)
public class SettingFragment2Test {

    private static SettingFragment2 openSettingsTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // titles holds string resource ids in the same order as pages, so one index selects both
        // the tab and its fragment.
        int index = activity.pageManager.titles.indexOf(R.string.main_tab_settings);
        activity.pager.setCurrentItem(index, false);
        ShadowLooper.idleMainLooper();
        return (SettingFragment2) activity.pageManager.pages.get(index);
    }

    private static int icon(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void settingsTabShowsVersionStoredSwitchesAndWidgetPages() {
        PushSwitchBean bean = new PushSwitchBean();
        bean.weatherNotify = 1;
        // Stores a bean with only weatherNotify on before the tab opens. The weather switch should
        // then show open and the lunar switch closed.
        LocationPreferences.applyPushSwitch(RuntimeEnvironment.getApplication(), bean);

        SettingFragment2 page = openSettingsTab();
        View root = page.requireView();
        assertEquals("1.0", ((TextView) root.findViewById(R.id.tv_version_number)).getText().toString());
        assertEquals(R.drawable.wn_btn_open, icon(root.findViewById(R.id.view_weather_switch)));
        assertEquals(R.drawable.wn_btn_close, icon(root.findViewById(R.id.view_lunar_switch)));
        // Three pages, with one indicator dot for each.
        assertEquals(3, page.getViewPager().getAdapter().getCount());
        assertEquals(3, page.getIndicatorLayout().getChildCount());
        // currentType follows the selected page: 25 on the first page and 20 on the third.
        assertEquals(25, page.getCurrentType());

        page.getViewPager().setCurrentItem(2);
        assertEquals(20, page.getCurrentType());
        // The selected dot and an unselected one use different drawables.
        assertEquals(R.drawable.corner_12_solid_ff159dff, icon(page.getIndicatorLayout().getChildAt(2)));
        assertEquals(R.drawable.corner_12_solid_1a000000, icon(page.getIndicatorLayout().getChildAt(0)));
    }

    @Test
    public void eachSwitchFlipsItsIconAndTheBackendsAnswerStoresThePushSwitches() throws Exception {
        WeatherBackend.start();
        SettingFragment2 page = openSettingsTab();
        View root = page.requireView();
        int[] ids = {R.id.view_weather_switch, R.id.view_lunar_switch, R.id.view_holiday_switch, R.id.view_daily_news_switch, R.id.view_noticeResidence};
        for (int i = 0; i < ids.length; i++) {
            View view = root.findViewById(ids[i]);
            int before = icon(view);
            view.performClick();
            assertNotEquals(before, icon(view));
            // Only the first three switches feed pushSwitchesOn, so the wait runs only while i is
            // below 3. After the click on switch i it waits until i + 1 flags are stored.
            for (int tries = 0; i < 3 && tries < 250 && pushSwitchesOn(page) < i + 1; tries++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
        }
        // After all five clicks exactly three flags are on. The last two switches leave the three
        // counted flags as they were.
        assertEquals(3, pushSwitchesOn(page));
    }

    private static int pushSwitchesOn(SettingFragment2 page) {
        PushSwitchBean bean = LocationPreferences.getPushSwitchBean(page.getActivity());
        // A missing bean counts as zero. The sum reaches 3 only when each of the three flags is 1.
        return bean == null ? 0 : bean.weatherNotify + bean.calenderNotify + bean.holidayCountdownNotify;
    }

    @Test
    public void rowsOpenTheirPagesAndTheHiddenMossRouteStops() {
        SettingFragment2 page = openSettingsTab();
        View root = page.requireView();
        ShadowActivity host = shadowOf(page.requireActivity());
        // As a tab, the settings page shows no back button.
        assertEquals(View.GONE, page.getActionBar().getBackButton().getVisibility());

        root.findViewById(R.id.rl_pushMessage).performClick();
        // getNextStartedActivity removes the intent it returns, so the next check sees the
        // following start.
        assertEquals(PushMessageSettingActivity.class.getName(), host.getNextStartedActivity().getComponent().getClassName());
        root.findViewById(R.id.rl_push_notify_setting).performClick();
        assertEquals(WeatherNoticeActivity.class.getName(), host.getNextStartedActivity().getComponent().getClassName());

        root.findViewById(R.id.cl_float_view).performClick();
        // A new FloatViewModel reads the stored state, so the click must have persisted the
        // enabled flag.
        assertTrue(new FloatViewModel().isFloatViewEnabled());

        // The moss row's click throws ARouter's HandlerException straight out of performClick.
        assertThrows(HandlerException.class, () -> root.findViewById(R.id.rl_moss_layout).performClick());
    }
}
