/*
 * Draws a fixed-size timeline of hour forecasts. For each item in hourItems it draws a vertical
 * grid line at the item's point, a curve segment to the previous point, an indicator when the
 * index equals selectedIndex, and a time label below every seventh item's rect. Positions come
 * from the items, so hourItems must hold laid-out items before a draw. scrollOffset over
 * scrollRange maps to an x on a track, and getScrollIndex turns that x into an index using
 * 50-pixel sections sized for 40 items.
 */
package com.obraren.weather.fortydays.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obraren.weather.R;

import java.util.List;

import unnamed.HourForecast;
import unnamed.DisplayUtil;
import unnamed.StringDecoder;
import unnamed.TextFormatUtils;

/**
 *     时间轴 24小时
 */
public class Today24HourView extends View {


    public Paint indicatorPaint; //圆形指示器画笔
    public List<HourForecast> hourItems; //时段数目
    /**
     * Divisor in getScrollBarX, so it must be nonzero before getScrollIndex is called; at 0 the
     * integer division throws ArithmeticException.
     */
    public int scrollRange = 0;
    public int scrollOffset = 0; //步伐
    /**
     * Only the item at this index gets the indicator drawable in onDraw.
     */
    public int selectedIndex = 0; //选择的
    public int pointCount = 40; // number of points on line珠节点的个数
    public int topPadding = 30; // 顶部的留白
    public int startOffset = 20; // 左右边距
    public int barWidth = 5; // horizon direction width between two bars
    public int lineWidth = 2; // line width connecting two bars
    public int viewWidth = 2080; // the desired total scrolling width 整个可滚动的宽度
    public int viewHeight = 500;// 可视的高度
    public Paint curvePaint; //曲线画笔
    public int iconSize = 44; //图标尺寸
    public Paint dashPaint;  //虚线画笔
    public Paint guidePaint;
    public int labelOffset = 330;
    public Paint labelPaint;
    public TextPaint textPaint;
    /**
     * Forty values, one per point; the last twenty repeat the first twenty.
     */
    public static final int[] levelPattern = {
            2, 2, 3, 3, 3, 4, 4, 4, 3, 3,
            3, 4, 4, 4, 4, 2, 2, 2, 3, 3,
            2, 2, 3, 3, 3, 4, 4, 4, 3, 3,
            3, 4, 4, 4, 4, 2, 2, 2, 3, 3,
    };

    public Today24HourView(Context context) {
        this(context, null);
    }

    public Today24HourView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Today24HourView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //初始化了一些画笔的线条大小，颜色，风格，几何形状，位置等等。
        curvePaint = new Paint();
        TextFormatUtils.setPaintColor(curvePaint, Color.WHITE);
        curvePaint.setAntiAlias(true);
        curvePaint.setStyle(Paint.Style.STROKE);

        // The helper derives this paint from curvePaint with a 5f stroke. The lines below then
        // override colour, width and style, and add a dash of 5 on, 5 off with phase 1.
        dashPaint = TextFormatUtils.setStrokeAndCreatePaint(curvePaint, 5f);
        dashPaint.setColor(Color.WHITE);
        DashPathEffect effects = new DashPathEffect(new float[]{5, 5, 5, 5}, 1);
        dashPaint.setPathEffect(effects);
        dashPaint.setStrokeWidth(3);
        dashPaint.setAntiAlias(true);
        dashPaint.setStyle(Paint.Style.STROKE);
        guidePaint = new Paint();
        guidePaint.setTextSize(1);
        TextFormatUtils.setPaintColor(guidePaint, Color.WHITE);
        guidePaint.setAlpha(80);
        guidePaint.setAntiAlias(true);
        textPaint = new TextPaint();
        textPaint.setTextSize(DisplayUtil.sp2px(getContext(), 12f));
        textPaint.setColor(Color.parseColor(StringDecoder.decode("")));
        textPaint.setAntiAlias(true);
        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
    }

    private int getScrollBarX() {
        // Maps scrollOffset from 0..scrollRange onto x from 40 to 1990, multiplying before
        // dividing so integer division keeps precision; half of scrollRange gives 975 + 40 = 1015.
        return scrollOffset * 1950 / scrollRange + 40;
    }

    /**
     * Interpolates y at the scroll x between item pos and pos + 1, where pos is the 50-pixel
     * section, starting at 40, holding x; x = 1015 stops at pos 19 (bound 1040). At x of 2040 or
     * more, origin stays null and the last item's y is returned, as it also is at pos 39, which
     * has no successor; hourItems needs at least 40 items.
     */
    private int getTempBarY() {
        int x = getScrollBarX();
        int sectionMinX = 40;
        Point origin = null;
        int pos;

        // 找到滚动条所在的区间起点
        for (pos = 0; pos < 40; pos++) {
            sectionMinX += 50;
            if (x < sectionMinX) {
                origin = hourItems.get(pos).point;
                break;
            }
        }
        if (pos + 1 < 40 && origin != null) {
            Point target = hourItems.get(pos + 1).point;
            Rect originRect = hourItems.get(pos).rect;
            // Multiplying by 1.0 forces floating-point division, so the fraction of the section is
            // not truncated to 0.
            return (int) ((x - originRect.left) * 1.0 / 50.0 * (target.y - origin.y) + origin.y); //结束点的Y也要跟着渐变
        } else {
            return hourItems.get(39).point.y;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hourItems == null) {
            return;
        }
        for (int i = 0; i < hourItems.size(); i++) {
            //画列表横竖线
            Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            gridPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
            gridPaint.setStyle(Paint.Style.STROKE);
            gridPaint.setStrokeWidth(DisplayUtil.dip2px(getContext(), 1));
            gridPaint.setColor(Color.parseColor(StringDecoder.decode("")));
            gridPaint.setAlpha(80);
            canvas.drawLine(hourItems.get(i).point.x, 0,
                    hourItems.get(i).point.x, viewHeight - 60 - DisplayUtil.dip2px(getContext(), 10),
                    gridPaint);
            //温度曲线
            curvePaint.setColor(this.getResources().getColor(R.color.my_40day_tempLine));
            curvePaint.setStrokeWidth(5f);
            Point point = hourItems.get(i).point;

            //画贝塞尔曲线
            if (i != 0) {
                Point lastPoint = hourItems.get(i - 1).point;
                Path path = new Path();
                path.moveTo(lastPoint.x, lastPoint.y); //起点
                // Both control points sit at the midpoint x, 7 pixels above and below the midpoint
                // y, and their order flips between even and odd i, so neighbouring segments bend
                // oppositely. For (0,100) to (50,120) with even i the controls are (25,103) then
                // (25,117).
                if (i % 2 == 0) { //偶数
                    //Path.cubicTo方法是3次贝塞尔曲线

                    path.cubicTo((lastPoint.x + point.x) / 2, (lastPoint.y + point.y) / 2 - 7,
                            (lastPoint.x + point.x) / 2, (lastPoint.y + point.y) / 2 + 7,
                            point.x, point.y);
                } else { //奇数
                    path.cubicTo((lastPoint.x + point.x) / 2, (lastPoint.y + point.y) / 2 + 7,
                            (lastPoint.x + point.x) / 2, (lastPoint.y + point.y) / 2 - 7,
                            point.x, point.y);
                }
                canvas.drawPath(path, curvePaint);
            }
            labelPaint = new Paint();
            labelPaint.setAntiAlias(true);
            labelPaint.setTextSize(8);
            labelPaint.setColor(Color.parseColor(StringDecoder.decode("")));
            //画点
            Point dotPoint = hourItems.get(i).point;
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.view_temp_indicator);
            // Bounds form a 12 dp square centred on the point.
            drawable.setBounds(dotPoint.x - DisplayUtil.dip2px(getContext(), 6), dotPoint.y - DisplayUtil.dip2px(getContext(), 6), dotPoint.x + DisplayUtil.dip2px(getContext(), 6), dotPoint.y + DisplayUtil.dip2px(getContext(), 6));
            if (selectedIndex == i) {
                drawable.draw(canvas);
            }

            //画时段
            if (i % 7 == 0) {
                Rect rect = hourItems.get(i).rect;
                Rect textRect = new Rect(rect.left, rect.bottom, rect.right, rect.bottom + 60);
                Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
                // 计算文字baseline
                int baseline = (textRect.bottom + textRect.top - fontMetrics.bottom - fontMetrics.top) / 2;
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(hourItems.get(i).timeText, textRect.centerX(), baseline, textPaint);
            }

        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces the size from super.onMeasure, so the view always measures viewWidth by
        // viewHeight pixels whatever the parent's specs.
        setMeasuredDimension(viewWidth, viewHeight);
    }

    // 滚动条所在节点的下标
    public final int getScrollIndex() {
        int x = getScrollBarX();
        int sectionMinX = 15;
        int pos;
        for (pos = 0; pos < 40; pos++) {
            sectionMinX += 50;
            if (x < sectionMinX) {
                break;
            }
        }
        if (pos < 40)
            return pos;
        else return 39;
    }
}
