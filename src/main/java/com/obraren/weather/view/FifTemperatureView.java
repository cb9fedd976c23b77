/*
 * Draws one column of a temperature line chart: a dot bitmap at the horizontal centre and curve
 * segments running from the current reading out to the left and right edges. applyStyle stores the
 * range, the current and neighbouring readings and a colour, picks the dot bitmap and requests a
 * redraw. onDraw then maps each reading to a Y with temperatureToY and draws the segments before
 * the dot. Each edge point sits halfway between the current height and the neighbour's height, and
 * lineType chooses which side is dashed and which side gets the faint glow copy.
 */
package com.obraren.weather.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.xm.ark.utils.PxUtils;
import com.obraren.weather.R;

import unnamed.StringDecoder;

public class FifTemperatureView extends View {

    /**
     * Pixels subtracted from every mapped Y, which lifts all points; the constructor replaces this
     * default with 5 dp converted to px, as it does for topPadding and textMargin.
     */
    public int dotOffset = 5;
    /**
     * Default dot image until applyStyle picks the red or blue circle; getResources works here
     * because field initialisers run after the View super constructor.
     */
    public Bitmap dotBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_circle_blue);
    public Paint fillPaint;
    public Paint linePaint;
    /**
     * Stroke for the faint copy drawn 8 px below a solid curve; applyStyle forces its alpha to 10.
     */
    public Paint glowPaint;

    //真实的最高温度
    public int maxTemp = 1;
    /**
     * minTemp and maxTemp bound the mapping in temperatureToY; if they are equal, the division
     * there fails and every point lands at Y 0.
     */
    public int minTemp = 0; //真实的最低温度
    public int currentTemp = 0;
    public int nextTemp = 0;
    /**
     * prevTemp and nextTemp hold the neighbouring readings; a value of 888 in either one makes
     * onDraw skip that side's segment.
     */
    public int prevTemp = 0;

    /**
     * In onDraw, 1 dashes the left segment and 0 dashes the right one while dashEnabled holds; the
     * glow copy is drawn only on a side that is not the dashed one.
     */
    public int lineType = 0;//0是当前图形的连线在右方 ；1是当前图形的连线在左方
    //一些额外的偏移，如果绘制到顶或者到底了。就显示不完全了
    public int topPadding = 8;
    //整个view的高度预留出来 留给文字使用。
    public int textMargin = 20;

    public boolean dashEnabled = true;//是否启用虚线

    public FifTemperatureView(Context context) {
        this(context, null);
    }

    public FifTemperatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        topPadding = PxUtils.dip2px(4);
        textMargin = PxUtils.dip2px(10);
        dotOffset = PxUtils.dip2px(5);

        fillPaint = new Paint();
        linePaint = new Paint();
        glowPaint = new Paint();
        glowPaint.setStrokeWidth(PxUtils.dip2px(2));
        glowPaint.setAntiAlias(true);
        glowPaint.setStyle(Paint.Style.STROKE);

        linePaint.setStrokeWidth(PxUtils.dip2px(2));
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        // applyStyle replaces this colour with its gradientColor argument.
        fillPaint.setColor(Color.parseColor(StringDecoder.decode("")));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
    }

    public FifTemperatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    /**
     * The fields are assigned before any colour is parsed, so if Color.parseColor throws
     * IllegalArgumentException on a bad gradientColor, the new readings are kept but the paints
     * and bitmap stay as they were.
     */
    public final void applyStyle(String gradientColor, int maxTemp, int minTemp,
                            int prevTemp, int curTemp, int nextTemp, int dashType, boolean isNegativeTemp) {
        this.prevTemp = prevTemp;
        this.maxTemp = maxTemp;
        this.minTemp = minTemp;
        this.currentTemp = curTemp;
        this.nextTemp = nextTemp;
        this.lineType = dashType;

        //圆的样式
        fillPaint.setColor(Color.parseColor(gradientColor));
        //圆的粗线 样式
        linePaint.setColor(Color.parseColor(gradientColor));
        //连线（虚线）样式
        glowPaint.setColor(Color.parseColor(gradientColor));
        // setColor replaces the paint's alpha with the colour's own, so the faint alpha has to be
        // applied after it.
        glowPaint.setAlpha(10);
        //圆圈的颜色
        if (isNegativeTemp) {
            dotBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_circle_red);
        } else {
            dotBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_circle_blue);
        }
        // Only schedules onDraw; the new values appear at the next draw.
        invalidate();
    }

    //当前点的Y坐标
    public int currentY;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //当前点的距离顶部的距离 y
        currentY = temperatureToY(currentTemp);

        //1.绘制左侧的线
        if (prevTemp != 888) {
            // A dash effect set here stays on linePaint across draws until the else branch clears
            // it.
            if (lineType == 1) {
                if (dashEnabled) {
                    // 8 px on and 8 px off, with phase 0 so the pattern starts on a dash at the
                    // left edge.
                    linePaint.setPathEffect(new DashPathEffect(new float[]{8, 8}, 0));
                    linePaint.setAlpha(255);
                }
            } else {
                linePaint.setAlpha(255);
                linePaint.setPathEffect(null);
            }
            //画forward的点   是因为他不齐平就往上或者往下抬
            int forwardTempY = (temperatureToY(prevTemp) + currentY) / 2;

            int currentX = getWidth() / 2;

            int currentSY = currentY;
            if (currentTemp != prevTemp) {
                Path linePath = new Path();
                // Example: if the previous reading maps to 60 and the current one to 100,
                // forwardTempY is 80, so the curve starts halfway between the two heights.
                linePath.moveTo(0, forwardTempY);
                // The control point sits at a quarter of the width and at the current height, so
                // the curve levels out as it reaches the centre.
                linePath.quadTo((currentX + 0) / 2, currentSY, currentX, currentSY);
                canvas.drawPath(linePath, linePaint);
                if (lineType != 1) {
                    // The path is not reset, so glowPaint strokes both the main curve and this
                    // copy 8 px lower.
                    linePath.moveTo(0, forwardTempY + 8);
                    linePath.quadTo((currentX + 0) / 2, currentSY + 8, currentX, currentSY + 8);
                    canvas.drawPath(linePath, glowPaint);
                }
            } else {
                //画直线
                canvas.drawLine(0, forwardTempY, currentX, currentSY, linePaint);
            }

        }
        //2.绘制右侧的线
        if (nextTemp != 888) {
            if (lineType == 0) {
                if (dashEnabled) {
                    // Phase 8 shifts the 8-on/8-off pattern by one dash length compared with the
                    // left side.
                    linePaint.setPathEffect(new DashPathEffect(new float[]{8, 8}, 8));
                    linePaint.setAlpha(255);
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
            //是直线 还是弧线
            if (currentTemp != nextTemp) {
                Path rightLinePath = new Path();
                rightLinePath.moveTo(currentX, currentSY);
                // viewWidth - currentX / 2 is three quarters of the width; with the control point
                // at the current height, the curve leaves the centre level and bends toward the
                // right edge point.
                rightLinePath.quadTo(viewWidth - currentX / 2, currentSY, viewWidth, nextTempY);
                canvas.drawPath(rightLinePath, linePaint);
                if (lineType != 0) {
                    rightLinePath.moveTo(currentX, currentSY + 8);
                    rightLinePath.quadTo(viewWidth - currentX / 2, currentSY + 8, viewWidth, nextTempY + 8);
                    canvas.drawPath(rightLinePath, glowPaint);
                }
            } else {
                //画直线
                canvas.drawLine(currentX, currentSY, viewWidth, nextTempY, linePaint);
            }
        }

        currentY = temperatureToY(currentTemp);
        int currentX = getWidth() / 2;

        if (lineType == 0 && dashEnabled) {
            fillPaint.setAlpha(255);
        } else {
            fillPaint.setAlpha(255);
        }

        //绘制动点
        canvas.drawBitmap(dotBitmap, currentX - dotBitmap.getWidth() / 2, currentY - dotBitmap.getHeight() / 2, fillPaint);

    }

    //根据温度计算在View中的Y坐标
    public final int temperatureToY(int curTemp) {
        try {
            // Integer arithmetic, with the multiply done before the divide. Example: height 200,
            // topPadding 8, textMargin 20, range 10 to 20, temp 15 gives 200 - 8 - 172 * 5 / 10 =
            // 106, and with a dotOffset of 10 the result is 96.
            int offset = getHeight() - topPadding - (getHeight() - textMargin - topPadding) * (curTemp - minTemp) / (maxTemp - minTemp);
            offset -= dotOffset;
            return offset;
        } catch (Exception e) {
            // Catches the ArithmeticException thrown when maxTemp equals minTemp, so every point
            // falls back to the top edge.
            return 0;
        }
    }

    /**
     * Only clears the flag and requests no redraw, so the change shows at the next onDraw.
     */
    public void disableDash() {
        dashEnabled = false;
        if (Build.BRAND.equals("noah")) {
        }
    }
}
