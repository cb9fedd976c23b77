/*
 * Draws a horizontal line across the full width, fills the area below it with a vertical gradient,
 * and puts a dot at its midpoint, all placed from the view's height. onSizeChanged builds the
 * gradient shader for the fill paint, and onDraw takes every y from valueToY. Because onDraw only
 * calls valueToY with 0, both halves of the line, the fill edges and the dot share one y.
 */
package com.obraren.greatweather.page.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.xm.ark.utils.PxUtils;

import unnamed.StringDecoder;

public class FifTemperatureView2 extends View {
    public int spacing; //point padding
    /**
     * This is the divisor that scales a temperature into pixels in valueToY.
     */
    public int range;
    public int bottomMargin;
    public int chartPadding;
    public int lineOffset;
    public float topMargin;
    public LinearGradient gradient;
    /**
     * It is reused within onDraw: first it holds the raw valueToY(0), and later that value shifted
     * down by spacing to place the dot.
     */
    public int baseY;
    public Paint linePaint;
    public Paint textPaint;
    public Paint circlePaint;
    public Paint gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The same path serves both fill regions and is reset before each one so their outlines don't
     * accumulate.
     */
    public Path fillPath = new Path();

    public FifTemperatureView2(Context context) {
        this(context, null);
    }

    public FifTemperatureView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        int textPadding = PxUtils.dip2px(24);
        topMargin = PxUtils.dip2px(20);
        spacing = PxUtils.dip2px(30);
        range = 1;
        bottomMargin = PxUtils.dip2px(4);
        chartPadding = PxUtils.dip2px(10);
        lineOffset = PxUtils.dip2px(5);

        circlePaint = new Paint();
        linePaint = new Paint();
        linePaint.setStrokeWidth(PxUtils.dip2px(2));
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(Color.parseColor(StringDecoder.decode("")));
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(PxUtils.dip2px(12));
        textPaint.setTextAlign(Paint.Align.CENTER);

    }

    public FifTemperatureView2(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);

    }

    @Override
    public void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            // At density 1 the offsets are bottomMargin 4, lineOffset 5 and spacing 30, so on a
            // 200 px tall view valueToY(0) = 200 - 4 - 5 - 30 = 161.
            baseY = valueToY(0);
            int cx = 0;
            // Averaging two equal values leaves 161, and adding spacing gives 191, the same y as
            // the other end of this segment.
            int cy = (valueToY(0) + baseY)/2+spacing;
            int height = getHeight();
            int width = getWidth();
            int halfWidth = width / 2;
            canvas.drawLine(cx, cy, halfWidth, baseY+spacing, linePaint);

            // The outline follows the left half of the line, drops to the bottom edge and comes
            // back up, so the gradient fills the band under that half.
            fillPath.reset();
            fillPath.lineTo(0, cy);
            fillPath.lineTo(halfWidth, baseY+spacing);
            fillPath.lineTo(halfWidth, height);
            fillPath.lineTo(0, height);
            fillPath.lineTo(0, cy);
            canvas.drawPath(fillPath, gradientPaint);

            // The right half mirrors the left, running from the centre to the right edge at the
            // same y.
            canvas.drawLine(width/2, baseY+spacing, width, (valueToY(0) + baseY)/2+spacing, linePaint);

            fillPath.reset();
            fillPath.lineTo(width/2, baseY+spacing);
            fillPath.lineTo(width, (valueToY(0) + baseY)/2+spacing);
            fillPath.lineTo(width, height);
            fillPath.lineTo(width/2, height);
            fillPath.lineTo(width/2, baseY+spacing);
            canvas.drawPath(fillPath, gradientPaint);

            // The value now equals the line's y, so the 3 dp dot sits on the line at the
            // horizontal centre.
            baseY = valueToY(0)+spacing;
            //第一个点
            int pointCx = width / 2;
            canvas.drawCircle(pointCx, baseY, PxUtils.dip2px(3), circlePaint);
        }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The shader is rebuilt on each size change because the gradient runs from the bottom (y =
        // h, first colour) to the top (y = 0, second colour).
        gradient = new LinearGradient(0, h, 0, 0, Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")), Shader.TileMode.CLAMP);
        gradientPaint.setShader(gradient);

    }

    /**
     * Maps a temperature to a y pixel. It starts at the height minus bottomMargin, subtracts
     * temperature × (height − chartPadding − bottomMargin − 3 × spacing) / range, then moves up by
     * lineOffset and spacing.
     */
    public final int valueToY(int temperature) {
        int y;
        try {
            y = (getHeight() - bottomMargin) - temperature * ((getHeight() - chartPadding - bottomMargin) - spacing * 3) / range;
        } catch (Exception e) {
            return 0;
        }
        return y - lineOffset - spacing;
    }

}
