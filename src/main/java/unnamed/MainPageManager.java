/*
 * Builds eight page fragments and eight title string resources in two parallel lists, so the page
 * at index i is labelled by the title at index i, and the host reads both lists to lay out its
 * tabs. Each manager makes its own fresh fragments in the constructor. The settings page is the
 * one page made through its factory, with three false flags.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.obraren.calendar.CalendarFragmentOftenWeather;
import com.obraren.greatweather.page.fragment.GreatDaysOutSideFragment;
import com.obraren.greatweather.page.fragment.GreatWeatherFragment;
import com.obraren.weather.AirQualityFragment;
import com.obraren.weather.R;
import com.obraren.weather.fortydays.fragment.FortyDaysRainsWeatherFragment;
import com.obraren.weather.fortydays.fragment.Weather40DayFragment;
import com.obraren.weather.setting.SettingFragment2;
import com.obraren.weathervoice.WeatherVoiceFragment3;

import java.util.ArrayList;

/**
 * The main pages of the app, in tab order, for the activity that hosts them.
 */
public final class MainPageManager {

    /** The host of the main pages. */
    public interface Callback {
    }

    public final Callback callback;
    /**
     * Filled in the constructor; its order is the tab order and must match titles entry for entry.
     */
    public final ArrayList<Fragment> pages = new ArrayList<>();
    /**
     * String resource ids, one per page; adding a page without its title, or a title without its
     * page, shifts every later label.
     */
    public final ArrayList<Integer> titles = new ArrayList<>();

    public MainPageManager(Callback callback) {
        this.callback = callback;
        pages.add(new GreatWeatherFragment());
        titles.add(R.string.tab_home);
        pages.add(new GreatDaysOutSideFragment());
        titles.add(R.string.main_tab_15days);
        pages.add(new Weather40DayFragment());
        titles.add(R.string.main_tab_40days);
        pages.add(new FortyDaysRainsWeatherFragment());
        titles.add(R.string.main_tab_rain);
        pages.add(new AirQualityFragment());
        titles.add(R.string.main_tab_air);
        pages.add(new WeatherVoiceFragment3());
        titles.add(R.string.main_tab_voice);
        pages.add(new CalendarFragmentOftenWeather());
        titles.add(R.string.main_tab_calendar);
        pages.add(SettingFragment2.newInstance(false, false, false));
        titles.add(R.string.main_tab_settings);
    }
}
