/*
 * Switches the date picker to solar mode. The solar tab gets the filled left-half background and
 * white text, and the lunar tab gets the outlined right-half background and the blue text colour.
 * The fragment's dialog is then told to stop using the lunar calendar.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obraren.calendar.CalendarFragmentOftenWeather;
import com.obraren.weather.R;

/**
 * The solar tab of the date picker: selects it and shows the solar date.
 */
public final class SolarTabClickListener implements View.OnClickListener {
    private final CalendarDialogBinder binder;
    private final TextView solarTab;
    private final TextView lunarTab;

    public SolarTabClickListener(CalendarDialogBinder binder, TextView solarTab, TextView lunarTab) {
        this.binder = binder;
        this.solarTab = solarTab;
        this.lunarTab = lunarTab;
    }

    @Override
    public void onClick(View view) {
        solarTab.setBackgroundResource(R.drawable.corner_100_left_half_solid_ff3a9bf6);
        lunarTab.setBackgroundResource(R.drawable.corner_100_right_half_stoke_ff3a9bf6);
        solarTab.setTextColor(Color.WHITE);
        lunarTab.setTextColor(ContextCompat.getColor(view.getContext(), R.color.blue_tone_text_color));
        // The dialog is looked up through the binder's fragment on each click; it is not held by
        // this listener.
        CalendarFragmentOftenWeather.getDialog(binder.fragment).setLunarCalendar(false);
    }
}
