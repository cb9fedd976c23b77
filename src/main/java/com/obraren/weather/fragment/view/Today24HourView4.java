/*
 * Fixed 1680 by 200 view that sets up curve, dash, grid, text and point paints, while onDraw only
 * defers to View, so no custom content is drawn. Its scroll helpers map scrollPosition against
 * scrollMax onto an x from 40 to 1600. getScrollIndex turns that x into one of 40 slots, each 40
 * px wide.
 */
package com.obraren.weather.fragment.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.DisplayUtil;
import unnamed.StringDecoder;
import unnamed.TextFormatUtils;

public class Today24HourView4
        extends View {
    /**
     * Divisor in getScrollBarX, so it must be nonzero before any scroll helper runs.
     */
    public int scrollMax = 0;
    public int scrollPosition = 0;
    public int viewWidth = 1680;
    public int viewHeight = 200;
    public Paint gridPaint,curvePaint,pointPaint;

    public TextPaint tempTextPaint;
    public Paint dashPaint;

    /**
     * With scrollMax 200 and scrollPosition 50 this gives 40 + 1560*50/200 = 430.
     */
    private int getScrollBarX() {
        int offsetX = 40;
        int maxWidth = 1560;
        int currentPosition = maxWidth * scrollPosition / scrollMax;
        return offsetX + currentPosition;
    }

    private int getTempBarY() {
        int scrollBarX = getScrollBarX();
        int widthSum = 40;
        int width = 40;
        int index = 0;
        for (; index < 40; index++) {
            widthSum += width;
            if (scrollBarX < widthSum) {
                throw null;
            }
        }
        int nextIndex = index + 1;
        throw null;
    }

    public Today24HourView4(Context context) {
        this(context, null);
    }

    public Today24HourView4(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    /**
     * Dash paint is derived from curvePaint through the helper and then given its own color, 5 px
     * on and off dashes, width and style.
     */
    public Today24HourView4(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        //设置画笔颜色
        curvePaint = new Paint();
        TextFormatUtils.setPaintColor(curvePaint, Color.WHITE);
        curvePaint.setAntiAlias(true);
        curvePaint.setStyle(Paint.Style.STROKE);
        //设置虚线风格
        dashPaint = TextFormatUtils.setStrokeAndCreatePaint(curvePaint, 5.f);
        dashPaint.setColor(Color.WHITE);
        PathEffect effects = new DashPathEffect(new float[]{5, 5, 5, 5}, 1);
        dashPaint.setPathEffect(effects);
        dashPaint.setStrokeWidth(3);
        dashPaint.setAntiAlias(true);
        dashPaint.setStyle(Paint.Style.STROKE);

        //格子画笔
        gridPaint = new Paint();
        gridPaint.setTextSize(1.0f);
        TextFormatUtils.setPaintColor(gridPaint, Color.WHITE);
        gridPaint.setAlpha(80);
        gridPaint.setAntiAlias(true);
        tempTextPaint = new TextPaint();
        tempTextPaint.setTextSize(DisplayUtil.spToPx(getContext(), 12f));
        tempTextPaint.setColor(Color.parseColor(StringDecoder.decode("")));
        tempTextPaint.setAntiAlias(true);
        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
    }

    /**
     * Slot i ends at 60+40i, so x 430 returns 10, since the check against 420 fails and the one
     * against 460 passes. The largest x, 1600, falls in slot 39 inside the loop.
     */
    public final int getScrollIndex() {
        int scrollBarX = getScrollBarX();
        int upperLimit = 20;
        int labelSpacing = 40;
        for (int i = 0; i < 40; i++) {
            upperLimit += labelSpacing;
            if (scrollBarX < upperLimit) {
                return i;
            }
        }
        return 39;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Reports the fixed viewWidth by viewHeight whatever the parent's spec allows.
        setMeasuredDimension(viewWidth, viewHeight);
    }

    public void update() {
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
