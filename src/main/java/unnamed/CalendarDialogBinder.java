/*
 * Wires up the solar/lunar picker dialog view: it looks up the two tabs and the cancel and confirm
 * buttons, gives them their starting color and backgrounds, and attaches a click listener to each.
 * The tab listeners receive both tabs so each can restyle the pair, and every listener gets this
 * binder so it can reach the fragment.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obraren.calendar.CalendarFragmentOftenWeather;
import com.obraren.weather.R;

/**
 * 绑定公历/农历选择弹框中的按钮
 */
public class CalendarDialogBinder implements ViewBinder {
    public final CalendarFragmentOftenWeather fragment;

    public CalendarDialogBinder(CalendarFragmentOftenWeather calendarFragmentOftenWeather) {
        this.fragment = calendarFragmentOftenWeather;
    }

    @Override
    public void bindView(View view) {
        TextView solarTab = view.findViewById(R.id.tv_solor);
        TextView lunarTab = view.findViewById(R.id.tv_lunar);
        TextView cancelButton = view.findViewById(R.id.tv_cancel);
        TextView confirmButton = view.findViewById(R.id.tv_confirm);
        CalendarFragmentOftenWeather.accessHost(this.fragment);
        // The color is resolved through the fragment's context, so the fragment must be attached
        // when bindView runs.
        confirmButton.setTextColor(ContextCompat.getColor(this.fragment.getContext(), R.color.blue_tone_text_color));
        CalendarFragmentOftenWeather.accessHost(this.fragment);
        // The two tabs start with opposite backgrounds, solid on the solar tab and stroke on the
        // lunar tab.
        solarTab.setBackgroundResource(R.drawable.corner_100_left_half_solid_ff3a9bf6);
        CalendarFragmentOftenWeather.accessHost(this.fragment);
        lunarTab.setBackgroundResource(R.drawable.corner_100_right_half_stoke_ff3a9bf6);
        solarTab.setOnClickListener(new SolarTabClickListener(this, solarTab, lunarTab));
        lunarTab.setOnClickListener(new LunarTabClickListener(this, solarTab, lunarTab));
        cancelButton.setOnClickListener(new CancelClickListener(this));
        confirmButton.setOnClickListener(new DismissClickListener(this));
    }
}
