/*
 * Scroll observer for a 15-day weather list that reports analytics only when scrolling comes to
 * rest. The holder passed to the constructor is not stored.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.holder._15days.Weather15DayHolder;

import org.jetbrains.annotations.NotNull;

/**
 * 15日天气滚动观察者
 */
public class WeatherScrollListener extends RecyclerView.OnScrollListener {

    public WeatherScrollListener(Weather15DayHolder weather15DayHolder) {}

    @Override
    public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
        // Calls the base handler first so the default listener behaviour runs before any
        // reporting.
        super.onScrollStateChanged(recyclerView, newState);
        // Only the idle state triggers reporting, so events fire once after a scroll settles
        // rather than on each dragging or settling change.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""),
                    StringDecoder.decode(""), StringDecoder.decode(""),
                    StringDecoder.decode(""));
            AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""),
                    StringDecoder.decode(""), StringDecoder.decode(""),
                    StringDecoder.decode(""));
            long start;
            // Start and end are assigned the same parsed value, so the span between them is zero.
            long end = start = TextFormatUtils.parseLongAndAdd("", 1L);
            // Logs the two equal values along with a fixed integer tag.
            TextFormatUtils.logLongsAndInt("", start, end, "", 10444);
            long start2;
            // Repeats the same parse-and-log step with a second tag.
            long end2 = start2 = TextFormatUtils.parseLongAndAdd("", 1L);
            TextFormatUtils.logLongsAndInt("", start2, end2, "", 10826);
            // A final three-argument event comes after both timing logs.
            AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""),
                    StringDecoder.decode(""));
        }
    }
}
