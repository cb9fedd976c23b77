package com.obraren.weather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The time bar under the city map: a play button at its start, a track, and the time shown.
 */
public class ProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long currentTime;
    private View.OnClickListener buttonOnclick;

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setCurrenTime(long time) {
        currentTime = time;
        invalidate();
    }

    public void setButtonOnclick(View.OnClickListener listener) {
        buttonOnclick = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        String time = DateFormat.format("HH:mm", currentTime).toString();
        float textStart = getWidth() - paint.measureText(time) - radius;
        paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        canvas.drawCircle(radius, radius, radius * 0.8f, paint);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(radius * 2.5f, radius, textStart - radius, radius, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawText(time, textStart, radius - (paint.ascent() + paint.descent()) / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && event.getX() < getHeight() && buttonOnclick != null) {
            buttonOnclick.onClick(this);
        }
        return true;
    }
}
