/*
 * Click handler for the date picker's lunar tab. It swaps the two tabs' backgrounds and text
 * colours so the lunar tab looks filled and the solar tab outlined, then switches the dialog to
 * lunar dates.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obraren.calendar.CalendarFragmentOftenWeather;
import com.obraren.weather.R;

/**
 * The lunar tab of the date picker: selects it and shows the lunar date.
 */
public final class LunarTabClickListener implements View.OnClickListener {
    private final CalendarDialogBinder binder;
    private final TextView solarTab;
    private final TextView lunarTab;

    public LunarTabClickListener(CalendarDialogBinder binder, TextView solarTab, TextView lunarTab) {
        this.binder = binder;
        this.solarTab = solarTab;
        this.lunarTab = lunarTab;
    }

    @Override
    public void onClick(View view) {
        // The solar tab on the left gets the outlined half-pill, and the lunar tab on the right
        // gets the filled one.
        solarTab.setBackgroundResource(R.drawable.corner_100_left_half_stroke_ff3a9bf6);
        lunarTab.setBackgroundResource(R.drawable.corner_100_right_half_solid_ff3a9bf6);
        // The blue colour is resolved through the clicked view's context, and the white text sits
        // on the filled lunar background.
        solarTab.setTextColor(ContextCompat.getColor(view.getContext(), R.color.blue_tone_text_color));
        lunarTab.setTextColor(Color.WHITE);
        // The dialog is looked up through the binder's fragment at click time and set to the lunar
        // calendar.
        CalendarFragmentOftenWeather.getDialog(binder.fragment).setLunarCalendar(true);
    }
}
