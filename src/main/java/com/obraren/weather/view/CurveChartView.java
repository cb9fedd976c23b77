package com.obraren.weather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The coming precipitation as a curve: one value a step, the highest at the top.
 */
public class CurveChartView extends View {

    private final List<Double> values = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CurveChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        paint.setColor(Color.rgb(0x36, 0xA9, 0xF6));
    }

    public void setData(List<Double> data) {
        values.clear();
        values.addAll(data);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (values.size() < 2) {
            return;
        }
        double max = 0;
        for (Double value : values) {
            max = Math.max(max, value);
        }
        float step = (float) getWidth() / (values.size() - 1);
        float height = getHeight() - paint.getStrokeWidth();
        Path path = new Path();
        for (int i = 0; i < values.size(); i++) {
            float y = max > 0 ? (float) (height - values.get(i) / max * height) : height;
            if (i == 0) {
                path.moveTo(0, y);
            } else {
                path.lineTo(i * step, y);
            }
        }
        canvas.drawPath(path, paint);
    }
}
