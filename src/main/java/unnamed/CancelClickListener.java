package unnamed;

import android.view.View;

import com.obraren.calendar.CalendarFragmentOftenWeather;

/**
 * The cancel button of the date picker: closes it without a date.
 */
public final class CancelClickListener implements View.OnClickListener {
    private final CalendarDialogBinder binder;

    public CancelClickListener(CalendarDialogBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View view) {
        CalendarFragmentOftenWeather.getDialog(binder.fragment).dismiss();
    }
}
