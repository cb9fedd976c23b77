/*
 * Exercises the forty-day and rain-day pages against a local WeatherBackend. openStopped hosts a
 * page in a bare FragmentActivity and saves the city whose report the backend returns. Each test
 * then calls the page's loading method directly and polls with the shared waitFor until the
 * asynchronous reply lands. Rows are read through day(), which binds one row into a fresh holder.
 * A code the backend does not know gives a toast instead of a report.
 */
package com.obraren.weather.fortydays;

import static com.obraren.weather.Weather15DayActivityStyle1Test.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.backend.WeatherBackend;
import com.obraren.tools.fragment.LayoutBaseFragment;
import com.obraren.weather.R;
import com.obraren.weather.fortydays.adapter.FortyDayWeatherAdapter;
import com.obraren.weather.fortydays.adapter.FortyDaysRainsWeatherAdapter;
import com.obraren.weather.fortydays.fragment.FortyDaysRainsWeatherFragment;
import com.obraren.weather.fortydays.fragment.Weather40DayFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import unnamed.LocationStore;
import unnamed.PositionEvent;

/**
 * The 40-day and rain pages stop at their hidden title colour (CommonActionBar.setTitleColor("")) when first shown:
 * each test lets that setup stop, then runs the requests and lists that follow it.
 */
@RunWith(RobolectricTestRunner.class)
public class FortyDayPagesTest {

    private <T extends LayoutBaseFragment> T openStopped(T page, String cityName, String cityCode) throws Exception {
        // The backend starts before the city is saved, so the page's later requests have a server
        // to reach.
        WeatherBackend.start();
        LocationStore.saveCity(cityName, cityCode);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The page is added with its user-visible hint off. commitNow attaches it and creates its
        // view before returning, so getView and getChildFragmentManager are usable right away.
        page.setUserVisibleHint(false);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertThrows(StringIndexOutOfBoundsException.class, page::lazyFetchData);
        return page;
    }

    private static String day(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, int position) {
        // Creates a holder under a throwaway FrameLayout with view type 0 and binds one position.
        // Every row type read here must contain tv_day.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(org.robolectric.RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(R.id.tv_day)).getText().toString();
    }

    @Test
    public void fortyDayPageGivesTheCitysReportToItsListsAndMovesTheSelectedDay() throws Exception {
        Weather40DayFragment page = openStopped(new Weather40DayFragment(), "北京", "110000");
        FortyDayWeatherAdapter adapter = new FortyDayWeatherAdapter(null, null, page.getChildFragmentManager(), page.getActivity(), "北京", "110000");
        page.setWeatherAdapter(adapter);

        page.loadWeatherData();
        waitFor(() -> adapter.weatherReport != null);
        // There is one row more than forty. Row 0 shows the city name before its date, and later
        // rows show the date alone.
        assertEquals(41, adapter.getItemCount());
        assertEquals("北京 06/01", day(adapter, 0));
        assertEquals("07/10", day(adapter, 40));

        // Each event posted on the default bus changes the day shown in row 0. The assertion right
        // after each post expects it to be handled before post returns.
        EventBus.getDefault().post(new PositionEvent(1001));
        assertEquals("北京 06/03", day(adapter, 0));
        EventBus.getDefault().post(new PositionEvent(1002));
        assertEquals("北京 06/04", day(adapter, 0));

        FortyDaysRainsWeatherAdapter rains = new FortyDaysRainsWeatherAdapter(page.getChildFragmentManager(), page.getActivity(), "北京", "110000");
        // The rain adapter is handed the forty-day report directly, with no request. It has one
        // row per rain day plus a leading row showing only the city name.
        rains.weatherReport = adapter.weatherReport;
        assertEquals(adapter.weatherReport.getRainDayList().size() + 1, rains.getItemCount());
        assertEquals("北京", day(rains, 0));
        assertEquals("06/02", day(rains, 1));
    }

    @Test
    public void fortyDayPageTakesAReportWithNoDays() throws Exception {
        Weather40DayFragment page = openStopped(new Weather40DayFragment(), "天津", "120000");
        // Posts JSON with an empty weatherList to the backend for this city code and closes the
        // response. The page then loads that empty report.
        new OkHttpClient().newCall(new Request.Builder().url(WeatherBackend.start() + "weather/forty?code=120000")
                .post(RequestBody.create(MediaType.get("application/json"), "{\"weatherList\":[]}")).build()).execute().close();
        FortyDayWeatherAdapter adapter = new FortyDayWeatherAdapter(null, null, page.getChildFragmentManager(), page.getActivity(), "天津", "120000");
        page.setWeatherAdapter(adapter);
        page.loadWeatherData();
        waitFor(() -> adapter.weatherReport != null);
        // With no days, row 0 holds just the city name and no date.
        assertEquals("天津", day(adapter, 0));
    }

    @Test
    public void fortyDayPageToastsWhenTheBackendLacksTheCity() throws Exception {
        // The toast is the only sign that the unknown code failed, and the wait expects exactly
        // one.
        Weather40DayFragment page = openStopped(new Weather40DayFragment(), "某地", "999999");
        page.loadWeatherData();
        waitFor(() -> ShadowToast.shownToastCount() == 1);
    }

    @Test
    public void rainPageShowsNoDataWithoutRainDaysOrWithoutAReport() throws Exception {
        // Each entry holds a city name, a code and the expected no-data visibility: the first city
        // has rain days, the second none, and the third is unknown to the backend. The code
        // doubles as the assertion message.
        String[][] cities = {{"北京", "110000", "gone"}, {"上海", "310000", "visible"}, {"某地", "999999", "visible"}};
        for (String[] city : cities) {
            FortyDaysRainsWeatherFragment page = openStopped(new FortyDaysRainsWeatherFragment(), city[0], city[1]);
            View noData = page.getView().findViewById(R.id.ll_NoData);
            // INVISIBLE is a marker neither outcome sets, so a change away from it shows the fetch
            // finished.
            noData.setVisibility(View.INVISIBLE);
            page.fetchForecast();
            waitFor(() -> noData.getVisibility() != View.INVISIBLE);
            assertEquals(city[1], city[2].equals("gone") ? View.GONE : View.VISIBLE, noData.getVisibility());
        }
        // The toast count covers all three pages of this test, and only the unknown city adds one.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
