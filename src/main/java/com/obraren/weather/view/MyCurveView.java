/*
 * Draws a horizontally scrollable chart where each item gets a column at a fixed spacing: a number
 * and dot on an upper curve, a second number and dot on a lower curve, a text line near the top
 * and a label near the bottom. onMeasure sets the spacing so four and a half columns fit the
 * width, and scrollOffset shifts every column's x in onDraw. dispatchTouchEvent decides when the
 * parent may take the gesture, while onTouchEvent moves and clamps scrollOffset and, on release,
 * posts a FlingRunnable that keeps moving and slowing it. Each offset change calls invalidate, so
 * the next onDraw reads the new offset.
 */
package com.obraren.weather.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.annotation.Nullable;

import com.xm.ark.utils.PxUtils;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.StringDecoder;
import unnamed.TextFormatUtils;

public class MyCurveView extends View {

    public MyCurveView(Context context) {
        this(context,null);
    }

    /**
     * Position of the previous event in onTouchEvent; the difference to the current event is the
     * scroll step for that move.
     */
    public float lastTouchX = 0;//上次的触碰点X
    /**
     * 控件宽度
     */
    public float viewWidth = 0;
    /**
     * Set in onMeasure; places the empty-state text and the bottom labels.
     */
    public float viewHeight;
    /**
     * 已滑动的位置
     */
    public float scrollOffset = 0;
    /**
     * 两个点之间的间距
     */
    public float itemSpacing;
    /**
     * 是否已在执行自动惯性滚动
     */
    public boolean isFlinging = false;
    /**
     * Used only by dispatchTouchEvent, and reset to the current event's position at the end of
     * every dispatch, so during ACTION_MOVE they hold the previous event's position, not the first
     * press.
     */
    public float touchDownX = 0;
    public float touchDownY = 0;
    /**
     * Obtained on the first touch and reused afterwards; cleared on ACTION_UP so the next gesture
     * starts without old samples.
     */
    public VelocityTracker velocityTracker = null;
    /**
     * The last fling that was posted, kept so ACTION_DOWN can remove its pending callbacks and
     * stop it.
     */
    public FlingRunnable flingTask;
    /**
     * 内容项
     */
    public ArrayList<ChartItem> items = new ArrayList<>();

    /**
     * Fill paint for the empty-state text, the top text line and the bottom labels; valuePaint is
     * built from it.
     */
    public Paint labelPaint;
    public int labelTextSize;
    public int labelColor;
    public Paint valuePaint;
    public int valueTextSize;
    public int valueColor;
    /**
     * Shared by both curves; set to STROKE in the constructor so paths draw as lines.
     */
    public Paint curvePaint;
    public int curveColor;
    public Paint pointPaint;
    public int pointColor;

    /**
     * 数值放大倍数
     */
    public float dataScale;
    /**
     * 顶部曲线的几个控制点
     */
    public float topControlX1;
    /**
     * The control point fields are overwritten for every segment in onDraw and afterwards hold
     * only the last segment's values.
     */
    public float topControlY1;
    public float topControlX2;
    public float topControlY2;
    /**
     * 底部曲线的几个控制点
     */
    public float bottomControlX1;
    /**
     * Same per-segment use as the top control points, for the lower curve.
     */
    public float bottomControlY1;
    public float bottomControlX2;
    public float bottomControlY2;

    public MyCurveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCurveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        float density = getContext().getResources().getDisplayMetrics().density;
        float scaledDensity = getContext().getResources().getDisplayMetrics().scaledDensity;
        labelTextSize = PxUtils.dip2px(16F);
        labelColor = Color.parseColor(StringDecoder.decode(""));//设置颜色-标题
        valueTextSize = PxUtils.dip2px(15F);
        valueColor = Color.parseColor(StringDecoder.decode(""));
        curveColor = Color.parseColor(StringDecoder.decode(""));
        pointColor = Color.parseColor(StringDecoder.decode(""));

        // Each unit of an item value moves its point by 3 px; for example a value of 10 puts the
        // upper dot at 160 - 30 = 130.
        dataScale = 3;

        labelPaint = new Paint();
        labelPaint.setTextSize(labelTextSize);
        labelPaint.setColor(labelColor);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setDither(true);
        labelPaint.setAntiAlias(true);

        // Whatever the helper carries over from labelPaint, size, color, style, dither and
        // antialiasing are set again below.
        valuePaint = TextFormatUtils.setStrokeAndCreatePaint(labelPaint, 1F);
        valuePaint.setTextSize(valueTextSize);
        valuePaint.setColor(valueColor);
        valuePaint.setAntiAlias(true);
        valuePaint.setStyle(Paint.Style.FILL);
        valuePaint.setDither(true);

        // Switched to STROKE below because a filled path would paint the area under the curve
        // instead of a line.
        curvePaint = TextFormatUtils.setStrokeAndCreatePaint(valuePaint, 1F);
        curvePaint.setAntiAlias(true);
        curvePaint.setColor(curveColor);
        curvePaint.setStrokeWidth(1.5f);
        curvePaint.setStyle(Paint.Style.STROKE);

        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setColor(pointColor);
        pointPaint.setDither(true);

        // Created once and reset after each segment so onDraw reuses them instead of allocating
        // paths per frame.
        topCurvePath = new Path();
        bottomCurvePath = new Path();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //当前触点x
        int x = (int) ev.getX();
        //当前触点y
        int y = (int) ev.getY();
        switch (ev.getAction()) {
            // Claims the gesture at once so the parent does not intercept before its direction is
            // known.
            case MotionEvent.ACTION_DOWN://第一次按到屏幕
                // 设置父类不要拦截子View的事件
                getParent().requestDisallowInterceptTouchEvent(true);
                // 记录按下时x坐标
                touchDownX = getX();
                // 记录按下时y坐标
                touchDownY = getY();
                break;
            case MotionEvent.ACTION_MOVE://点动到屏幕上后在移动
                // Control returns to the parent when vertical travel beats horizontal (dx 3, dy 8
                // gives 8 - 3 > 0), or when dragging right at offset 0 or left at the far end; the
                // exact comparisons match because both scroll paths clamp scrollOffset to exactly
                // those values.
                float moveEventX = x - touchDownX;// 拿到x轴当前点和第一次点击到屏幕上的x轴的距离
                float moveEventY = y - touchDownY;// 拿到y轴当前点和第一次点击到屏幕上的y轴的距离
                // 当左右滑动的过程中，如果手指混乱判断 为上下滑动的话就把控制权还给父控件
                if (Math.abs(moveEventY) - Math.abs(moveEventX) > 0) {
                    // 设置父类可以拦截子View的事件
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                // 方向向右手指向右滑动
                if ((x - touchDownX) > 0 && scrollOffset == 0) {
                    // 设置父类可以拦截子View的事件
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else if ((x - touchDownX) < 0 && scrollOffset == -getMoveLength()) {
                    // 设置父类可以拦截子View的事件
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }
        // 记录移动时x坐标
        touchDownX = x;
        // 记录移动时y坐标
        touchDownY = y;
        // 交给父类处理
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 后去要移动的长度
     */
    private float getMoveLength() {
        //要显示的内容项总长度 - 控件宽度
        return items.size() * itemSpacing - viewWidth;
    }

    /**
     * 获取绘制字体Y方向的偏移量（因为坐标是从基线开始）
     *
     * @param paint 画笔
     * @return 偏移量
     */
    public final float getFontDescent(Paint paint) {
        // Descent is positive, the distance below the baseline, so subtracting it lifts text until
        // its lowest pixels clear a margin.
        return paint.getFontMetrics().descent;
    }

    /**
     * 获取指定项的数值
     *
     * @param index 下标
     * @return 数值
     */
    public final float getItemValue(int index) {
        // Throws IndexOutOfBoundsException for an index outside items; callers scale the result by
        // dataScale against the 160 px baseline.
        return items.get(index).getValue() * 0.0F;
    }

    /**
     * 获取指定项的第二项值
     *
     * @param index 下标
     * @return 数值
     */
    public final float getItemSecondaryValue(int index) {
        // Throws NullPointerException if the stored item is null, and IndexOutOfBoundsException
        // for a bad index.
        Objects.requireNonNull(items.get(index));
        return 0.0F;
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Empty state: the text is centred by subtracting half its measured width, with the
        // baseline 10 px above the vertical centre.
        if (items.size() <= 0) {//没有数据时显示提示文字
            String title = StringDecoder.decode("");
            float titleWidth = labelPaint.measureText(title);
            canvas.drawText(title, viewWidth / 2 - titleWidth / 2, viewHeight / 2 - 10, labelPaint);
        } else {
            // 每一项的x坐标位置,起始位为该项中心
            float currentX = scrollOffset + itemSpacing / 2;
            // Column centres start half a spacing in from scrollOffset and advance by itemSpacing;
            // with spacing 200 and offset -150 the centres are -50, 150, 350 and so on.
            for (int i = 0; i < items.size(); i++) {

                //绘制的矩形
                RectF rect = new RectF(currentX - 30, 300, currentX + 30, 360);
                //花上图片
                Objects.requireNonNull(items.get(i));
                canvas.drawBitmap(null, null, rect, curvePaint);
                //绘制温度曲线
                float value = items.get(i).getValue();
                // The cast truncates toward zero, so 23.7 shows as 23 and -3.7 as -3.
                int temp = (int) (0 + value);
                float tempWidth = valuePaint.measureText(temp + "");
                //字显示的位置
                float textX = currentX - tempWidth / 2;
                String tempString = TextFormatUtils.appendIntAndString(new StringBuilder(), temp, "");
                // Baseline sits 20 px above the dot's y (140 versus 160), so the number appears
                // above its point.
                drawLabel(canvas, tempString, textX, 140 - getItemValue(i) * dataScale);

                // Canvas y grows downward, so subtracting the scaled value draws larger values
                // higher.
                canvas.drawCircle(currentX, 160 - getItemValue(i) * dataScale, 5, pointPaint);

                //绘制曲线
                if (i == 0 && i < items.size() - 2) {
                    topCurvePath.moveTo(currentX, 160 - getItemValue(i) * dataScale);
                    //计算控制点并绘制
                    //控制点1的位置
                    topControlX1 = currentX + itemSpacing / 4;
                    topControlY1 = 160 - getItemValue(i) * dataScale;
                    //控制点2的位置
                    topControlX2 = currentX + itemSpacing / 4 * 3;
                    // First control point is level with the start, so the curve leaves the first
                    // point flat; the second is pulled by a quarter of y(i+2) - y(i): with y0 160,
                    // y1 130, y2 100 it is 130 - (100 - 160) / 4 = 145.
                    topControlY2 = 160 - getItemValue(i + 1) * dataScale - ((160 - getItemValue(i + 2) * dataScale) - (160 - getItemValue(i) * dataScale)) / 4;
                    topCurvePath.cubicTo(topControlX1, topControlY1, topControlX2, topControlY2, currentX + itemSpacing, 160 - getItemValue(i + 1) * dataScale);
                    canvas.drawPath(topCurvePath, curvePaint);
                    // Without the reset the next moveTo would add to the old path and each
                    // drawPath would repaint earlier segments.
                    topCurvePath.reset();

                }

                //计算控制点并绘制
                if (i !=0 && i < items.size() - 2) {
                    //绘制曲线
                    topCurvePath.moveTo(currentX, 160 - getItemValue(i) * dataScale);

                    //控制点1的位置
                    topControlX1 = currentX +  itemSpacing / 4;
                    // Interior points take their tangent from both neighbours, so segments meet
                    // smoothly: y(i-1) 160, y(i) 145, y(i+1) 130 give 145 + (130 - 160) / 4 =
                    // 137.5.
                    topControlY1 = 160 -  getItemValue(i) * dataScale + (160 -  getItemValue(i + 1) * dataScale - (160 - getItemValue(i - 1) * dataScale)) / 4;
                    //控制点2的位置
                    topControlX2 = currentX + itemSpacing / 4 * 3;
                    topControlY2 = 160 - getItemValue(i + 1) * dataScale - ((160 - getItemValue(i + 2) * dataScale) - (160 - getItemValue(i) * dataScale)) / 4;
                    topCurvePath.cubicTo(topControlX1, topControlY1, topControlX2, topControlY2, currentX + itemSpacing, 160 - getItemValue(i + 1) * dataScale);
                    canvas.drawPath(topCurvePath, curvePaint);
                    topCurvePath.reset();
                }

                // Final segment, ending flat at the last point; with exactly two items this is the
                // only branch that runs, and with one item no curve is drawn.
                if (i == items.size() - 2 ){
                    topCurvePath.moveTo(currentX, 160 - getItemValue(i) * dataScale);

                    //控制点1的位置
                    topControlX1 = currentX +  itemSpacing / 4;
                    // Math.max keeps the index at 0 when i is 0, which happens with exactly two
                    // items.
                    topControlY1 = 160 -  getItemValue(i) * dataScale + (160 -  getItemValue(i + 1) * dataScale - (160 - getItemValue(Math.max(i - 1, 0)) * dataScale)) / 4;
                    //控制点2的位置
                    topControlX2 = currentX + itemSpacing / 4 * 3;
                    topControlY2 = 160 - getItemValue(i + 1) * dataScale;
                    topCurvePath.cubicTo(topControlX1, topControlY1, topControlX2, topControlY2, currentX + itemSpacing, 160 - getItemValue(i + 1) * dataScale);
                    canvas.drawPath(topCurvePath, curvePaint);
                    topCurvePath.reset();
                }

                //绘制夜间温度
                float secondaryValue = getItemSecondaryValue(i);
                // Truncated toward zero like the upper number.
                int nightTemp = (int) (value - secondaryValue);
                float nightWidth = valuePaint.measureText(nightTemp + "");
                //字显示的位置
                float nightTextX = currentX - nightWidth / 2;
                String nightTempString = TextFormatUtils.appendIntAndString(new StringBuilder(), nightTemp, "");
                drawLabel(canvas, nightTempString, nightTextX, 250 + getItemSecondaryValue(i));

                // The lower curve grows downward from a 210 px baseline: a second value of 5 puts
                // the dot at 210 + 15 = 225.
                canvas.drawCircle(currentX, 210 + getItemSecondaryValue(i) * dataScale, 5, pointPaint);

                // Mirrors the three upper-curve cases with the 210 baseline and an added offset
                // instead of a subtracted one.
                if (i == 0 && i < items.size() - 2) {
                    bottomCurvePath.moveTo(currentX, 210 + getItemSecondaryValue(i) * dataScale);
                    //计算控制点并绘制
                    //计算控制点并绘制
                    //控制点1的位置
                    bottomControlX1 = currentX + itemSpacing / 4;
                    bottomControlY1 = 210 + getItemSecondaryValue(i) * dataScale;
                    //控制点2的位置
                    bottomControlX2 = currentX + itemSpacing / 4 * 3;
                    bottomControlY2 = 210 + getItemSecondaryValue(i + 1) * dataScale - ((210 + getItemSecondaryValue(i + 2) * dataScale) - (210 + getItemSecondaryValue(i) * dataScale)) / 4;
                    bottomCurvePath.cubicTo(bottomControlX1, bottomControlY1, bottomControlX2, bottomControlY2, currentX + itemSpacing, 210 + getItemSecondaryValue(i + 1) * dataScale);
                    canvas.drawPath(bottomCurvePath, curvePaint);
                    bottomCurvePath.reset();

                }
                //计算控制点并绘制
                if (i !=0 && i < items.size() - 2) {
                    bottomCurvePath.moveTo(currentX, 210 + getItemSecondaryValue(i) * dataScale);
                    //计算控制点并绘制
                    //计算控制点并绘制
                    //控制点1的位置
                    bottomControlX1 = currentX + itemSpacing / 4;
                    bottomControlY1 = 210 + getItemSecondaryValue(i) * dataScale + (210 + getItemSecondaryValue(i + 1) * dataScale - (210 + getItemSecondaryValue(i - 1) * dataScale)) / 4;
                    //控制点2的位置
                    bottomControlX2 = currentX + itemSpacing / 4 * 3;
                    bottomControlY2 = 210 + getItemSecondaryValue(i + 1) * dataScale - ((210 + getItemSecondaryValue(i + 2) * dataScale) - (210 + getItemSecondaryValue(i) * dataScale)) / 4;
                    bottomCurvePath.cubicTo(bottomControlX1, bottomControlY1, bottomControlX2, bottomControlY2, currentX + itemSpacing, 210 + getItemSecondaryValue(i + 1) * dataScale);
                    canvas.drawPath(bottomCurvePath, curvePaint);
                    bottomCurvePath.reset();

                }
                if (i == items.size() - 2 ){
                    bottomCurvePath.moveTo(currentX, 210 + getItemSecondaryValue(i) * dataScale);
                    //计算控制点并绘制
                    //计算控制点并绘制
                    //控制点1的位置
                    bottomControlX1 = currentX + itemSpacing / 4;
                    bottomControlY1 = 210 + getItemSecondaryValue(i) * dataScale + (210 + getItemSecondaryValue(i + 1) * dataScale - (210 + getItemSecondaryValue(Math.max(i - 1, 0)) * dataScale)) / 4;
                    //控制点2的位置
                    bottomControlX2 = currentX + itemSpacing / 4 * 3;
                    bottomControlY2 = 210 + getItemSecondaryValue(i + 1) * dataScale;
                    bottomCurvePath.cubicTo(bottomControlX1, bottomControlY1, bottomControlX2, bottomControlY2, currentX + itemSpacing, 210 + getItemSecondaryValue(i + 1) * dataScale);
                    canvas.drawPath(bottomCurvePath, curvePaint);
                    bottomCurvePath.reset();
                }

                //绘制日期
                Objects.requireNonNull(items.get(i));
                String dateText = 0 + StringDecoder.decode("");
                float dateWidth = labelPaint.measureText(dateText);
                float dateX = currentX - dateWidth / 2;
                // Ascent is negative, so negating it puts the glyph tops 40 px below the view top;
                // an ascent of -15 gives a baseline of 55.
                float textY = -labelPaint.getFontMetrics().ascent + 40;
                canvas.drawText(TextFormatUtils.appendIntAndTextToString(new StringBuilder(), 0, ""), dateX, textY, labelPaint);

                //绘制周几
                float labelWidth = labelPaint.measureText(items.get(i).getLabel());
                float labelX = currentX - labelWidth / 2;
                // Keeps the lowest part of the label 40 px above the bottom edge.
                float labelY = viewHeight - 40 - getFontDescent(labelPaint);
                canvas.drawText(items.get(i).getLabel(), labelX, labelY, labelPaint);
                currentX += itemSpacing;
            }

        }
    }

    /**
     * 写文案的一次性封装
     * @param canvas
     * @param text
     * @param xPosition
     * @param yPosition
     */
    public final void drawLabel(Canvas canvas, String text, float xPosition, float yPosition) {
        // Both numbers go through here so they share valuePaint's size and color.
        canvas.drawText(text, xPosition, yPosition, valuePaint);
    }

    public Path topCurvePath;
    public Path bottomCurvePath;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the size from each spec whatever its mode, so the view fills all the space it is
        // offered.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        viewWidth = width;
        viewHeight = height;
        // Four and a half columns fit on screen; a 900 px width gives 200 px per item, and ten
        // items need 2000 px, leaving 1100 px to scroll.
        itemSpacing = width / 4.5F;
        setMeasuredDimension(width, height);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {

        // Obtained lazily on the first event and kept for later gestures.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();//obtain获取实例
        }
        velocityTracker.addMovement(event);//增加滑动轨迹

        switch (event.getAction()) {
            // Stops a running fling so a new press holds the content where it is.
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                if (isFlinging) {
                    removeCallbacks(flingTask);
                    isFlinging = false;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                // Finger moving right gives a positive step and raises the offset toward 0,
                // showing earlier items.
                scrollOffset += x - lastTouchX;//位移
                // Clamp by direction: with 1100 px of scroll range, offset -1090 and a 20 px left
                // move give -1110, pulled back to -1100.
                if ((x - lastTouchX) > 0) {
                    if (scrollOffset > 0) {
                        scrollOffset = 0;
                    }
                } else {
                    if (-scrollOffset > getMoveLength()) {
                        // When content is narrower than the view the range is negative, and max
                        // pins the offset at 0.
                        scrollOffset = -Math.max(getMoveLength(), 0);
                    }
                }

                // Redraws only when the content is wider than the view, since otherwise nothing
                // can move.
                if (viewWidth < itemSpacing * items.size()) {
                    invalidate();
                }
                lastTouchX = x;
                break;

            case MotionEvent.ACTION_UP:

                // Units of 1000 give velocity in pixels per second.
                velocityTracker.computeCurrentVelocity(1000);//计算瞬时速度
                // Flings only above 100 px/s, when none is running and the content can scroll;
                // -2000 px/s starts a fling at -400.
                if (Math.abs(velocityTracker.getXVelocity()) > 100 && !isFlinging && viewWidth < itemSpacing * items.size()) {
                    flingTask = new FlingRunnable(velocityTracker.getXVelocity() / 5);
                    post(flingTask);
                }
                velocityTracker.clear();
                break;
        }
        // Returning true keeps delivering the gesture's MOVE and UP events to this view.
        return true;
    }

    /**
     * Data for one column: getValue feeds the upper number, and getLabel the bottom text.
     */
    public static class ChartItem {
        public float getValue() {
            return 0;
        }

        public String getLabel() {
            return null;
        }

    }

    /**
     * Each run moves the offset by velocity / 15, divides velocity by 1.1, clamps and reposts
     * after 5 ms; from 400 it runs 20 steps and moves about 250 px before the speed falls under
     * 60.
     */
    public class FlingRunnable implements Runnable {
        public float velocity;

        public FlingRunnable(float velocity) {
            this.velocity = velocity;
        }

        @Override
        public void run() {
            // Clearing the flag here lets the next ACTION_UP start a new fling.
            if (Math.abs(velocity) < 60) {
                isFlinging = false;
                return;
            }
            isFlinging = true;
            scrollOffset += velocity / 15;
            velocity = velocity / 1.1F;

            // Same bounds as onTouchEvent; flings start only when content is wider than the view,
            // so the range used here is positive.
            if (velocity > 0) {
                if (getScrollOffset(MyCurveView.this) > 0) {
                    setScrollOffset(MyCurveView.this, 0);
                }
            } else {
                if (-getScrollOffset(MyCurveView.this) > getScrollRange(MyCurveView.this)) {
                    setScrollOffset(MyCurveView.this, -getScrollRange(MyCurveView.this));
                }
            }

            // Reposting before invalidate queues the next step while this frame redraws with the
            // new offset.
            postDelayed(this, 5);
            invalidate();
        }
    }

    /**
     * Static accessors that FlingRunnable uses to read the range and to read and set the offset.
     */
    public static float getScrollRange(MyCurveView parent) {
        return parent.getMoveLength();
    }

    public static float getScrollOffset(MyCurveView parent) {
        return parent.scrollOffset;
    }

    /**
     * Returns the value just stored.
     */
    public static float setScrollOffset(MyCurveView parent, float v) {
        parent.scrollOffset = v;
        return v;
    }

}
