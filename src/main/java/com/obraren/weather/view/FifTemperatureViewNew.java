/*
 * Draws one column of a temperature line chart whose colours follow the readings.
 * colorForTemperature maps a reading into one of six colour bands, and computeGradient pairs the
 * bands of two readings for a LinearGradient along each segment. applyStyle stores the range and
 * readings, colours the dot, line and glow paints by the current reading, picks the dot bitmap and
 * requests a redraw. onDraw maps readings to Y with a clamped temperatureToY and draws, in order,
 * two offset bands under each segment, the segment itself, the dot and the temperature text above
 * the dot.
 */
package com.obraren.weather.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.xm.ark.utils.PxUtils;
import com.obraren.weather.R;

import unnamed.StringDecoder;
import unnamed.TextFormatUtils;

public class FifTemperatureViewNew extends View {

    public int dotOffset = 5;
    public boolean dashEnabled = true;//是否启用虚线
    /**
     * Default dot image until applyStyle picks the red or green circle.
     */
    public Bitmap dotBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_circle_green);
    public Paint linePaint;
    public Paint textPaint;
    /**
     * Faint stroke for the copy drawn 8 px below a solid curve; applyStyle sets its alpha to 10.
     */
    public Paint glowPaint;
    public Paint dotPaint;
    /**
     * Wide 5 dp stroke used only for the two bands drawn 10 and 14 px below each segment.
     */
    public Paint gradientPaint;

    //真实的最高温度
    public int maxTemp = 1;
    public int minTemp = 0; //真实的最低温度
    public int currentTemp = 0;
    public int nextTemp = 0;
    /**
     * A neighbour value of 888 makes onDraw skip that side's segment; minTemp equal to maxTemp
     * makes temperatureToY return 0.
     */
    public int prevTemp = 0;

    /**
     * 1 dashes the left segment and 0 dashes the right one while dashEnabled holds; 0 also dims
     * the dot and thickens the text.
     */
    public int lineType = 0; // 0是当前图形的连线在右方 ；1是当前图形的连线在左方
    // 一些额外的偏移，如果绘制到顶或者到底了。就显示不完全了
    public int topPadding = 8;
    //整个view的高度预留出来 留给文字使用。
    public int textMargin = 20;

    public FifTemperatureViewNew(Context context) {
        this(context, null);
    }

    public FifTemperatureViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        topPadding = PxUtils.dip2px(4);
        textMargin = PxUtils.dip2px(10);
        dotOffset = PxUtils.dip2px(5);

        dotPaint = new Paint();
        linePaint = new Paint();
        gradientPaint = new Paint();
        textPaint = new Paint();
        glowPaint = new Paint();
        glowPaint.setStrokeWidth(PxUtils.dip2px(2));
        glowPaint.setAntiAlias(true);
        glowPaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(PxUtils.dip2px(2));
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        gradientPaint.setStrokeWidth(PxUtils.dip2px(5));
        gradientPaint.setAntiAlias(true);
        gradientPaint.setStyle(Paint.Style.STROKE);
        gradientPaint.setColor(Color.parseColor(StringDecoder.decode("")));
        dotPaint.setColor(Color.parseColor(StringDecoder.decode("")));
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setAntiAlias(true);
        //temp字体大小
        textPaint.setTextSize(PxUtils.dip2px(22));
        textPaint.setColor(Color.parseColor(StringDecoder.decode("")));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
    }

    public FifTemperatureViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    /**
     * Colours come from colorForTemperature of the current reading rather than from a
     * caller-supplied string.
     */
    public final void applyStyle(int maxTemp, int minTemp,
                            int prevTemp, int curTemp, int nextTemp, int dashType, boolean isNegativeTemp) {
        this.prevTemp = prevTemp;
        this.maxTemp = maxTemp;
        this.minTemp = minTemp;
        this.currentTemp = curTemp;
        this.nextTemp = nextTemp;
        this.lineType = dashType;

        //圆的样式
        dotPaint.setColor(colorForTemperature(curTemp));
        //圆的粗线 样式
        linePaint.setColor(colorForTemperature(currentTemp));
        //连线（虚线）样式
        glowPaint.setColor(colorForTemperature(currentTemp));
        // Must come after setColor, which replaces the alpha with the colour's own.
        glowPaint.setAlpha(10);
        //圆圈的颜色
        if (isNegativeTemp) {
            // A fresh bitmap is decoded from resources on every call.
            dotBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_circle_red);
        } else {
            dotBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_circle_green);
        }

        // The new values appear only when onDraw runs.
        invalidate();
    }

    /**
     * Requests no redraw, so the change shows at the next onDraw.
     */
    public void disableDash() {
        dashEnabled = false;
    }

    /**
     * size is in pixels, as Paint.setTextSize expects, and no redraw is requested.
     */
    public void setTextSize(int size) {
        textPaint.setTextSize(size);
        if (Build.BRAND.equals("")) {
        }
    }

    /**
     * The tests run in ascending order, so a reading takes the first band whose bound exceeds it:
     * below 5, 5 to 14, 15 to 19, 20 to 24, 25 to 27, and 28 or more. For example, 22 fails the
     * first three tests and gets the fourth colour, and any negative reading gets the first.
     */
    public static int colorForTemperature(int temp) {
        if (temp < 5) {
            return Color.parseColor(StringDecoder.decode(""));
        } else if (temp < 15) {

            return Color.parseColor(StringDecoder.decode(""));
        } else if (temp < 20) {

            return Color.parseColor(StringDecoder.decode(""));
        } else if (temp < 25) {

            return Color.parseColor(StringDecoder.decode(""));
        } else if (temp < 28) {
            return Color.parseColor(StringDecoder.decode(""));
        } else {
            return Color.parseColor(StringDecoder.decode(""));
        }
    }

    //当前点的Y坐标
    public int currentY;
    /**
     * Shared two-slot buffer that every computeGradient call overwrites.
     */
    public int[] gradientColors = new int[2];

    /**
     * Returns the same array instance every time, with slot 0 set from fromTemp and slot 1 from
     * toTemp, so callers must read both values before calling it again.
     */
    public final int[] computeGradient(int fromTemp, int toTemp) {
        gradientColors[0] = colorForTemperature(fromTemp);
        gradientColors[1] = colorForTemperature(toTemp);
        return gradientColors;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //当前点的距离顶部的距离 y
        currentY = temperatureToY(currentTemp);

        //1.绘制左侧的线
        if (prevTemp != 888) {
            // When dashed, the left segment is also drawn at about half alpha (125).
            if (lineType == 1) {
                if (dashEnabled) {
                    linePaint.setPathEffect(new DashPathEffect(new float[]{8, 8}, 0));
                    linePaint.setAlpha(125);
                }
            } else {
                linePaint.setAlpha(255);
                linePaint.setPathEffect(null);
            }
            //画forward的点   是因为他不齐平就往上或者往下抬
            int forwardTempY = (temperatureToY(prevTemp) + currentY) / 2;

            int currentX = getWidth() / 2;
            int currentSY = currentY;
            // The gradient runs from the previous reading's colour at the left edge to the current
            // reading's colour at the centre.
            gradientColors = computeGradient(prevTemp, currentTemp);
            if (currentTemp != prevTemp) {
                Path linePath = new Path();
                linePath.reset();
                // The two gradientPaint bands, 14 and 10 px below the curve, are stroked first so
                // the main line drawn afterwards sits on top of them.
                linePath.moveTo(0, forwardTempY + 14);
                linePath.quadTo((currentX + 0) / 2, currentSY + 14, currentX, currentSY + 14);
                gradientPaint.setColor(Color.parseColor(StringDecoder.decode("")));
                canvas.drawPath(linePath, gradientPaint);

                gradientPaint.setColor(Color.parseColor(StringDecoder.decode("")));
                linePath.reset();
                linePath.moveTo(0, forwardTempY + 10);
                linePath.quadTo((currentX + 0) / 2, currentSY + 10, currentX, currentSY + 10);
                canvas.drawPath(linePath, gradientPaint);

                linePath.reset();
                linePath.moveTo(0, forwardTempY);
                linePath.quadTo((currentX + 0) / 2, currentSY, currentX, currentSY);

                //渐变线
                LinearGradient gradient = new LinearGradient(0f, forwardTempY, currentX, currentSY, gradientColors[0], gradientColors[1], Shader.TileMode.CLAMP);
                // The shader overrides linePaint's solid colour and stays set on the paint after
                // this draw.
                linePaint.setShader(gradient);

                canvas.drawPath(linePath, linePaint);

                // The path still holds the main curve, so glowPaint strokes it again together with
                // the copy 8 px lower.
                if (lineType != 1) {
                    linePath.moveTo(0, forwardTempY + 8);
                    linePath.quadTo((currentX + 0) / 2, currentSY + 8, currentX, currentSY + 8);
                    canvas.drawPath(linePath, glowPaint);
                }
            } else {
                //画直线
                gradientPaint.setColor(Color.parseColor(StringDecoder.decode("")));
                // The straight case keeps the same two offset bands and the same gradient as the
                // curved case, so a level pair of readings looks alike apart from the shape.
                canvas.drawLine(0, forwardTempY + 14, currentX, currentSY + 14, gradientPaint);
                gradientPaint.setColor(Color.parseColor(StringDecoder.decode("")));
                canvas.drawLine(0, forwardTempY + 10, currentX, currentSY + 10, gradientPaint);

                //渐变线
                LinearGradient gradient = new LinearGradient(0f, forwardTempY, currentX, currentSY, gradientColors[0], gradientColors[1], Shader.TileMode.CLAMP);
                linePaint.setShader(gradient);
                canvas.drawLine(0, forwardTempY, currentX, currentSY, linePaint);
            }

        }
        //2.绘制右侧的线
        if (nextTemp != 888) {
            if (lineType == 0) {
                if (dashEnabled) {
                    linePaint.setPathEffect(new DashPathEffect(new float[]{8, 8}, 8));
                }
            } else {
                linePaint.setAlpha(255);
                linePaint.setPathEffect(null);
            }
            //X轴的数值，这里就直接等于view的中心了。
            int currentX = getWidth() / 2;
            int currentSY = currentY;
            //view的宽
            int viewWidth = getWidth();
            //画forward的点   是因为他不齐平就往上或者往下抬
            int nextTempY = (temperatureToY(nextTemp) + currentY) / 2;
            // Colours run from the current reading at the centre to the next reading at the right
            // edge.
            gradientColors = computeGradient(currentTemp, nextTemp);
            //是直线 还是弧线
            if (currentTemp != nextTemp) {
                Path rightLinePath = new Path();

                rightLinePath.reset();
                rightLinePath.moveTo(currentX, currentSY + 14);
                // The control point at three quarters of the width and at the current height makes
                // each curve leave the centre level.
                rightLinePath.quadTo(viewWidth - currentX / 2, currentSY + 14, viewWidth, nextTempY + 14);
                gradientPaint.setColor(Color.parseColor(StringDecoder.decode("")));
                canvas.drawPath(rightLinePath, gradientPaint);

                rightLinePath.reset();
                rightLinePath.moveTo(currentX, currentSY + 10);
                rightLinePath.quadTo(viewWidth - currentX / 2, currentSY + 10, viewWidth, nextTempY + 10);
                gradientPaint.setColor(Color.parseColor(StringDecoder.decode("")));
                canvas.drawPath(rightLinePath, gradientPaint);

                rightLinePath.reset();
                rightLinePath.moveTo(currentX, currentSY);
                rightLinePath.quadTo(viewWidth - currentX / 2, currentSY, viewWidth, nextTempY);

                // When the right side is the dashed one, it drops the gradient and uses the
                // current reading's solid colour.
                if (lineType == 0) {
                    linePaint.setColor(colorForTemperature(currentTemp));
                    linePaint.setShader(null);
                }
                canvas.drawPath(rightLinePath, linePaint);
                if (lineType != 0) {
                    rightLinePath.moveTo(currentX, currentSY + 8);
                    rightLinePath.quadTo(viewWidth - currentX / 2, currentSY + 8, viewWidth, nextTempY + 8);
                    canvas.drawPath(rightLinePath, glowPaint);
                }
            } else {
                //画直线
                gradientPaint.setColor(Color.parseColor(StringDecoder.decode("")));
                canvas.drawLine(currentX, currentSY + 14, viewWidth, nextTempY + 14, gradientPaint);
                gradientPaint.setColor(Color.parseColor(StringDecoder.decode("")));
                canvas.drawLine(currentX, currentSY + 10, viewWidth, nextTempY + 10, gradientPaint);

                //渐变线
                LinearGradient gradient = new LinearGradient(currentX, currentSY, viewWidth, nextTempY, gradientColors[0], gradientColors[1], Shader.TileMode.CLAMP);
                linePaint.setShader(gradient);
                canvas.drawLine(currentX, currentSY, viewWidth, nextTempY, linePaint);
            }
        }

        currentY = temperatureToY(currentTemp);
        int currentX = getWidth() / 2;

        // The dot is dimmed to alpha 100 while the right side is dashed and is drawn opaque
        // otherwise.
        if (lineType == 0 && dashEnabled) {
            dotPaint.setAlpha(100);
        } else {
            dotPaint.setAlpha(255);
        }

        //绘制动点
        canvas.drawBitmap(dotBitmap, currentX - dotBitmap.getWidth() / 2, currentY - dotBitmap.getHeight() / 2, dotPaint);

        //绘制 温度数值
        if (lineType == 0) {
            // FILL_AND_STROKE with a 1.5 px stroke thickens the glyphs for lineType 0.
            textPaint.setStrokeWidth(1.5f);
            textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        } else {
            textPaint.setStrokeWidth(1f);
            textPaint.setStyle(Paint.Style.FILL);
        }
        // The baseline sits 24 px above the dot centre, and the text starts half a dot width left
        // of centre.
        canvas.drawText(TextFormatUtils.appendIntAndTextToString(new StringBuilder(), currentTemp, ""), currentX - dotBitmap.getWidth() / 2, currentY - 24, textPaint);

    }

    //根据温度计算在View中的Y坐标，不超过View的高度
    public final int temperatureToY(int curTemp) {
        try {
            int offset;
            // Same mapping as FifTemperatureView, shifted 60 px down and clamped at the bottom.
            // Example: height 200, topPadding 8, textMargin 20, dotOffset 10, range 10 to 20; temp
            // 15 gives 106 - 10 + 60 = 156, which is returned, while temp 10 gives 242, which
            // exceeds 200.
            if ((offset = (getHeight() - topPadding - (getHeight() - textMargin - topPadding) * (curTemp - minTemp) / (maxTemp - minTemp)) - dotOffset + 60) > getHeight()) {
                if (Build.BRAND.equals("")) {
                }
                // A point that would fall below the bottom edge is pinned to the view height;
                // values above the top are not clamped.
                return getHeight();
            }
            // Recomputes the same value once the clamp has not applied.
            offset = getHeight() - topPadding - (getHeight() - textMargin - topPadding) * (curTemp - minTemp) / (maxTemp - minTemp);
            offset -= dotOffset;
            offset += 60;
            return offset;
        } catch (Exception e) {
            // Reached when maxTemp equals minTemp and the division throws, which puts every point
            // at the top edge.
            return 0;
        }
    }

}
