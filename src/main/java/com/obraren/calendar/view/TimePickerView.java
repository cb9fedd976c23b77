package com.obraren.calendar.view;

import android.app.Dialog;
import android.content.Context;
import android.icu.util.ChineseCalendar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.obraren.weather.R;

import java.util.Calendar;

import unnamed.ViewBinder;

/**
 * A dialog that picks a date and shows it in the solar or the lunar calendar. Its layout is the caller's
 * (with a DatePicker {@code date_picker} and a TextView {@code tv_picked_date}), bound by the caller's ViewBinder.
 */
public class TimePickerView extends Dialog {

    public interface OnTimeSelectListener {
        void onTimeSelect(Calendar date, boolean lunar);
    }

    private final DatePicker datePicker;
    private final TextView dateText;
    private final OnTimeSelectListener listener;
    private boolean lunar;

    public TimePickerView(Context context, int layoutRes, ViewBinder binder, Calendar date, OnTimeSelectListener listener) {
        super(context);
        this.listener = listener;
        View view = LayoutInflater.from(context).inflate(layoutRes, null);
        setContentView(view);
        datePicker = view.findViewById(R.id.date_picker);
        dateText = view.findViewById(R.id.tv_picked_date);
        datePicker.init(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH), (picker, y, m, d) -> showDate());
        binder.bindView(view);
        showDate();
    }

    public void setLunarCalendar(boolean lunar) {
        this.lunar = lunar;
        showDate();
    }

    public Calendar getDate() {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        return date;
    }

    /** Hands the picked date to the listener. */
    public void returnData() {
        listener.onTimeSelect(getDate(), lunar);
    }

    private void showDate() {
        dateText.setText(format(getDate(), lunar));
    }

    /** The date as 2024年5月1日, or in the lunar calendar as 农历3月23日 (闰 before a leap month). */
    public static String format(Calendar date, boolean lunar) {
        if (!lunar) {
            return date.get(Calendar.YEAR) + "年" + (date.get(Calendar.MONTH) + 1) + "月" + date.get(Calendar.DAY_OF_MONTH) + "日";
        }
        ChineseCalendar chinese = new ChineseCalendar(date.getTime());
        return "农历" + (chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "") + (chinese.get(ChineseCalendar.MONTH) + 1) + "月"
                + chinese.get(ChineseCalendar.DAY_OF_MONTH) + "日";
    }
}
