/*
 * Draws a square circular gauge: an outer disc, a smaller inner disc, and an arc from the bottom
 * whose length is progress over max. The arc and a level label share a colour chosen from the
 * progress value, and an icon is drawn near the top. setProgress caps the value and requests a
 * redraw; onMeasure takes the size from the width alone.
 */
package com.obraren.weather.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.xm.ark.utils.PxUtils;

import unnamed.DisplayUtil;
import unnamed.StringDecoder;
import unnamed.IconResolver;

public class AirQualityProgressView extends View {

    public int viewWidth;
    public int viewHeight;
    /**
     * Full scale of the gauge; the arc sweep is progress divided by this.
     */
    public float maxProgress = 400F;
    public float progress = 20F;

    //未完成的背景颜色
    public int backgroundColor = Color.parseColor(StringDecoder.decode(""));

    //进度条圆环背景
    public final int innerCircleColor = Color.parseColor(StringDecoder.decode(""));

    //画笔宽度
    public final int strokeWidth = PxUtils.dip2px(4.0F);
    public final int iconSize = PxUtils.dip2px(15.0F);
    public Paint textPaint;

    //进度条圆环paint
    public Paint strokePaint;
    //背景paint
    public Paint fillPaint;

    public AirQualityProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public AirQualityProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AirQualityProgressView(Context context) {
        this(context, null);
    }

    public final void initPaints() {
        strokePaint = new Paint();
        textPaint = new Paint();
        textPaint.setColor(Color.parseColor(StringDecoder.decode("")));
        fillPaint = new Paint();
    }

    public void setMax(int max) {
        // Progress already set is not capped again here, so a smaller max can push the sweep past
        // a full circle.
        maxProgress = max;
        if (Build.BRAND.equals("noah")) {
        }
    }

    public void setProgress(int progress) {
        this.progress = Math.min(progress, maxProgress);
        // postInvalidate lets this be called from a non-UI thread.
        postInvalidate();
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    /**
     * Scales both axes independently to exactly the given size, with filtering; a null input, such
     * as an undecodable resource, gives null.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Matrix matrix = new Matrix();
            matrix.postScale((float) newWidth / width, (float) newHeight / height);
            return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        }
        for (int i = 0; i < 9 + 1; i++) {
        }
        return null;
    }

    public float getProgress() {
        return progress;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored so the view is square, letting onDraw use viewWidth / 2 as
        // the radius on both axes.
        int viewSize = MeasureSpec.getSize(widthMeasureSpec);
        viewWidth = viewSize;
        viewHeight = viewSize;
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Only recolours the outer disc and issues no invalidate, so the change shows on the next
        // redraw.
        backgroundColor = color;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // All paints are reset on every draw, so the text colour set in initPaints is overwritten.
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(backgroundColor);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setColor(Color.TRANSPARENT);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.BLACK);
        textPaint.setFakeBoldText(false);
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setTextSize(PxUtils.dip2px(17F));
        int r = viewWidth / 2;
        fillPaint.setColor(backgroundColor);
        canvas.drawCircle(r, r, r, fillPaint);
        fillPaint.setColor(innerCircleColor);
        // The inner disc is one stroke width smaller, leaving the outer colour as a ring under the
        // arc.
        canvas.drawCircle(r, r, r - strokeWidth, fillPaint);
        // The arc's rectangle is inset by half the stroke so the centred stroke stays inside the
        // view; a 12 px stroke on a 200 px view gives 6 to 194.
        int left = strokeWidth / 2;
        int top = strokeWidth / 2;
        int right = viewWidth - strokeWidth / 2;
        int bottom = viewHeight - strokeWidth / 2;
        RectF rectf = new RectF(left, top, right, bottom);
        int color = getResources().getColor(DisplayUtil.getAqiColorRes((int) progress));
        strokePaint.setColor(color);
        // 90 degrees is the bottom and the sweep runs clockwise; progress 200 of 400 sweeps 180
        // degrees and ends at the top.
        canvas.drawArc(rectf, 90F, (progress / maxProgress) * 360F, false, strokePaint);
        textPaint.setColor(color);
        // The label baseline sits 16 dp below the centre.
        canvas.drawText(DisplayUtil.getAqiLevelText((int) progress), r, r + PxUtils.dip2px(16F), textPaint);
        // The float becomes text for the lookup, so 20F is passed as "20.0".
        int aqiIconRes = IconResolver.getIconResId(progress + "", true);
        Bitmap iconBmp = BitmapFactory.decodeResource(getResources(), aqiIconRes);
        Bitmap scaledBitmap = scaleBitmap(iconBmp, iconSize, iconSize);
        if (scaledBitmap != null) {
            // Centred horizontally, with its top edge 2 dp less than one icon size below the
            // view's top.
            canvas.drawBitmap(scaledBitmap, viewWidth / 2 - iconSize / 2, iconSize - PxUtils.dip2px(2F), strokePaint);
        }
        if (Build.BRAND.equals("noah")) {
        }
    }
}
