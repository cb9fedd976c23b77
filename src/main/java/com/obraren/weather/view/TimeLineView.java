package com.obraren.weather.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The time label under an item of the 24-hour list.
 */
public class TimeLineView extends AppCompatTextView {

    public TimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextBold(boolean bold) {
        getPaint().setFakeBoldText(bold);
        invalidate();
    }

    public void setTimeTextColor(String color) {
        setTextColor(Color.parseColor(color));
    }

    public void setTime(String time) {
        setText(time);
    }
}
