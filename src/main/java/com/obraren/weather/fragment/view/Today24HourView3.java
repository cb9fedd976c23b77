/*
 * Draws an hourly temperature curve from HourForecast items whose position points and bounds
 * rectangles are already set, at a fixed viewWidth by viewHeight. For each item onDraw draws a
 * vertical guide line and a cubic segment from the previous point, shaded by a gradient between
 * the two temperatures' colors. It adds a label under every fourth item and an indicator at
 * selectedIndex. The scroll helpers map scrollPosition against scrollMax onto an x from 40 to 970,
 * then turn that x into an index among the first 16 items or into a linearly interpolated y.
 */
package com.obraren.weather.fragment.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obraren.weather.R;

import java.util.List;

import unnamed.DisplayUtil;
import unnamed.HourForecast;
import unnamed.StringDecoder;
import unnamed.TextFormatUtils;

/**
 * 气温根据不同的温度显示不同的颜色
 */
public class Today24HourView3
        extends View {
    public static final int[] SEGMENT_WEIGHTS = {2, 2, 3, 3, 3, 4, 4, 4, 3, 3, 3, 4, 4, 4, 4, 2, 2, 2, 3, 3, 2, 2, 3, 3, 3, 4, 4,
            4, 3, 3, 3, 4, 4, 4,
            4, 2, 2, 2, 3, 3};
    public Paint labelPaint;
    /**
     * Divisor in getScrollBarX, so it must be nonzero before any scroll helper runs;
     * scrollPosition is expected to lie in 0..scrollMax.
     */
    public int scrollMax = 0;
    public int scrollPosition = 0;
    /**
     * Index of the item whose guide line takes the alternate color and which gets the indicator
     * drawable.
     */
    public int selectedIndex = 0;
    public int startOffset = 40;
    /**
     * When null, onDraw draws nothing. Each item needs a position, bounds, an integer temperature
     * string and a label, and the scroll helpers read the first 16 items.
     */
    public List<HourForecast> hourlyItems;
    public int labelSpacing = 30;
    public int stepSpacing = 20;
    public int gridSpacing = 5;

    public int lineWidth = 2;
    public int[] gradientColors = new int[2];
    public Paint gridPaint;
    //曲线画笔
    public Paint curvePaint;
    public Paint pointPaint;
    /**
     * Fixed size reported by onMeasure; viewHeight also decides where the guide lines end.
     */
    public int viewWidth = 1072;
    public int viewHeight = 500;
    public int bottomMargin = 44;
    public int chartHeight = 330;

    public TextPaint tempTextPaint;

    public Paint dashPaint;

    /**
     * Maps scrollPosition linearly onto x from 40 to 970, multiplying before dividing to keep
     * integer precision; scrollMax 100 and position 50 give 50*930/100+40 = 505.
     */
    private int getScrollBarX() {
        return scrollPosition * 930 / scrollMax + 40;
    }

    /**
     * Walks 62 px columns from x 40, so column i spans 40+62i up to 102+62i. It then interpolates
     * y between item i and item i+1, measured from the left edge of item i's bounds. For x 505 the
     * loop stops at i 7, where the running sum reaches 536.
     */
    private int getTempBarY() {
        int scrollBarX = getScrollBarX();
        int widthSum = 40;
        int index = 0;
        Point lowerPoint = null;
        while (index < 16) {
            widthSum += 62;
            if (scrollBarX < widthSum) {
                lowerPoint = hourlyItems.get(index).position;
                break;
            }
            index++;
        }
        if (index + 1 < 16 && lowerPoint != null) {
            Point upperPoint = hourlyItems.get(index + 1).position;
            Rect rect = hourlyItems.get(index).bounds;
            //求一次函数的y值
            return (int) ((scrollBarX - rect.left) * 1.0 / 62.0 * (upperPoint.y - lowerPoint.y) + lowerPoint.y);
        }
        // Reached for the last column, where no following item exists, so item 15's y is used as
        // is.
        return hourlyItems.get(15).position.y;
    }

    public Today24HourView3(Context context) {
        this(context, null);
    }

    public Today24HourView3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Today24HourView3(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        //设置画笔颜色
        curvePaint = new Paint();
        TextFormatUtils.setPaintColor(curvePaint, Color.WHITE);
        curvePaint.setAntiAlias(true);
        curvePaint.setStyle(Paint.Style.STROKE);
        //设置虚线风格
        dashPaint = TextFormatUtils.setStrokeAndCreatePaint(curvePaint, 5.f);
        dashPaint.setColor(Color.WHITE);

        // 5 px on and 5 px off, starting at a phase of 1.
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

        //圆点画笔
        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
    }

    /**
     * Thresholds sit 31 px before getTempBarY's column edges (71, 133, ...), so the index advances
     * at column midpoints. x 505 gives 8 here, while getTempBarY puts it in column 7. The largest
     * x, 970, lands in slot 15 inside the loop.
     */
    public final int getScrollIndex() {
        int scrollBarX = getScrollBarX();
        int upperLimit = 9;
        for (int i = 0; i < 16; i++) {
            upperLimit += 62;
            if (scrollBarX < upperLimit) {
                return i;
            }
        }
        return 15;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces whatever the parent's spec allowed with the fixed viewWidth by viewHeight.
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (hourlyItems == null) {
            return;
        }
        //绘制纵线和曲线
        for (int index = 0; index < hourlyItems.size(); index++) {
            //画纵线
            drawVerticalLine(canvas, index);
            //绘制曲线
            curvePaint.setStrokeWidth(8.0F);
            // Stroke width is set on each pass because one shared paint draws every segment.
            Point item = hourlyItems.get(index).position;
            if (index != 0) {
                Point preItem = hourlyItems.get(index - 1).position;

                Path path = new Path();
                String preTempString = hourlyItems.get(index - 1).temperature;
                // Temperatures must parse as plain integers; a value such as 21.5 throws
                // NumberFormatException here.
                int preTemp = Integer.parseInt(preTempString);
                String curTempString = hourlyItems.get(index).temperature;
                int curTemp = Integer.parseInt(curTempString);
                //温度为上一个温度
                gradientColors[0] = getTempColor(preTemp);
                //then curTemp
                gradientColors[1] = getTempColor(curTemp);

                // The gradient spans 14 px vertically around the segment midpoint and clamps
                // beyond it. The segment above that band therefore takes the previous
                // temperature's color, and the part below takes the current one.
                LinearGradient gradient = new LinearGradient(
                        (preItem.x + item.x) / 2,
                        (preItem.y + item.y) / 2 - 7,
                        (preItem.x + item.x) / 2,
                        (preItem.y + item.y) / 2 + 7,
                        gradientColors[0],
                        gradientColors[1],
                        Shader.TileMode.CLAMP);

                curvePaint.setShader(gradient);
                path.moveTo(preItem.x, preItem.y);
                //绘制正弦曲线
                if (index % 2 == 0) {
                    path.cubicTo((preItem.x + item.x) / 2,
                            (preItem.y + item.y) / 2 - 7,
                            (preItem.x + item.x) / 2,
                            (preItem.y + item.y) / 2 + 7,
                            item.x, item.y);
                } else {
                    path.cubicTo((preItem.x + item.x) / 2,
                            (preItem.y + item.y) / 2 + 7,
                            (preItem.x + item.x) / 2,
                            (preItem.y + item.y) / 2 - 7,
                            item.x, item.y);
                }
                canvas.drawPath(path, curvePaint);
            }

            // Labels are drawn only under items 0, 4, 8 and so on.
            if (index % 4 == 0) {
                // calculate the text position

                Rect labelRect = hourlyItems.get(index).bounds;
                // The label box is a 60 px band directly below the item's bounds.
                labelRect = new Rect(labelRect.left, labelRect.bottom, labelRect.right, labelRect.bottom + 60);
                Paint.FontMetricsInt fontMetrics = tempTextPaint.getFontMetricsInt();
                // Summing the box's top and bottom, subtracting the font's top and bottom and
                // halving gives a baseline that puts the text's vertical middle on the box's
                // middle.
                int baseline = (labelRect.bottom + labelRect.top - fontMetrics.bottom - fontMetrics.top) / 2;

                tempTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(hourlyItems.get(index).label, labelRect.centerX(), baseline, tempTextPaint);
            }

            labelPaint = new Paint();
            labelPaint.setAntiAlias(true);
            labelPaint.setTextSize(8); // 设置字体大小
            labelPaint.setColor(Color.parseColor(StringDecoder.decode(""))); // 设置字体颜色
            //绘制滑动色点
            //获取点对应的坐标
            Point point = hourlyItems.get(index).position;

            // The indicator is a 12 dp square centred on the point and is drawn only for
            // selectedIndex.
            Drawable drawable = ContextCompat.getDrawable(getContext(),R.drawable.view_temp_indicator);
            drawable.setBounds(point.x - DisplayUtil.dpToPx(getContext(),6),point.y - DisplayUtil.dpToPx(getContext(),6)
            ,point.x + DisplayUtil.dpToPx(getContext(),6),point.y + DisplayUtil.dpToPx(getContext(),6));
            if(selectedIndex == index){
                drawable.draw(canvas);
            }
        }
    }

    /**
     * Draws a 1 dp guide line at the item's x, from the top down to viewHeight minus 60 px minus
     * 10 dp.
     */
    public final void drawVerticalLine(Canvas canvas, int index) {

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DisplayUtil.dpToPx(getContext(),1f));
        if (selectedIndex == index) {
            paint.setColor(Color.parseColor(StringDecoder.decode("")));
        } else {
            paint.setColor(Color.parseColor(StringDecoder.decode("")));
        }
        // Set after setColor, which takes its alpha from the parsed color, so both line colors end
        // up at 80 of 255.
        paint.setAlpha(80);

        int x = hourlyItems.get(index).position.x;
        int startY = 0 ;
        int endY = viewHeight - 60 - DisplayUtil.dpToPx(getContext() , 10f);
        canvas.drawLine(x , startY,x,endY,paint);
    }

    /**
     * 根据温度返回对应的颜色
     */
    public static int getTempColor(int temp) {

        if (temp < 5) {
            return Color.parseColor(StringDecoder.decode(""));
        }
        if (temp < 15) {
            return Color.parseColor(StringDecoder.decode(""));
        }
        if (temp < 20) {
            return Color.parseColor(StringDecoder.decode(""));
        }
        if (temp < 25) {
            return Color.parseColor(StringDecoder.decode(""));
        }
        if (temp < 28) {
            return Color.parseColor(StringDecoder.decode(""));
        }
        return Color.parseColor(StringDecoder.decode(""));
    }

}
