/*
 * Draws a circular arc across the view and places an icon at a fraction of the arc's length.
 * setRatioByTime turns a target time inside a start–end window into targetRatio, and either sets
 * ratio to it or zeroes ratio. startAnimation then animates ratio up to targetRatio, and each
 * animator frame passes through setRatio, which clamps the value and redraws. onSizeChanged must
 * compute radius and arcBounds before onDraw builds the arc, and inRange decides whether the icon
 * is drawn.
 */
package com.obraren.greatweather.page.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.math.MathUtils;

import com.xm.ark.utils.PxUtils;
import com.obraren.greatweather.R;

import java.util.concurrent.TimeUnit;

import unnamed.StringDecoder;

/**
 * description ：自定义圆弧进度
 */
public class RiseView extends View implements ValueAnimator.AnimatorUpdateListener {

    public final Paint arcPaint; // 画笔
    /**
     * Measures the drawn arc so onDraw can turn ratio into a point on it.
     */
    public final PathMeasure pathMeasure;
    public final Path arcPath;
    public final RectF arcBounds; // 圆弧范围
    /**
     * A scratch buffer for the getPosTan output, reused on every draw.
     */
    public final float[] position = new float[2];
    public final int iconSize;
    /**
     * Half the icon box, e.g. iconSize 3 gives 2. It insets the arc and is also the half-width
     * used to place the icon.
     */
    public final float iconOffset;
    public final ValueAnimator animator;
    public int radius;
    public float ratio = 0f; // 当前进度百分比
    public float targetRatio = 0f; // 目标进度百分比
    public Drawable iconDrawable;
    /**
     * False when the last target time fell outside the window; onDraw then shows the arc without
     * the icon.
     */
    public boolean inRange = false;
    /**
     * Set by the first startAnimation and never cleared within this class, so the animation starts
     * at most once.
     */
    public boolean animationStarted = false;

    public RiseView(Context context) {
        this(context, null);
    }

    public RiseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initColors();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RiseView);
        int dashLineWidth = typedArray.getDimensionPixelOffset(R.styleable.RiseView_phase_dashLineWidth, PxUtils.dip2px(4));
        int dashSpaceWidth = typedArray.getDimensionPixelOffset(R.styleable.RiseView_phase_dashSpaceWidth, PxUtils.dip2px(4));
        iconDrawable = typedArray.getDrawable(R.styleable.RiseView_phase_icon);
        iconSize = typedArray.getDimensionPixelOffset(R.styleable.RiseView_phase_iconSize, PxUtils.dip2px(3));
        typedArray.recycle();
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStyle(Paint.Style.FILL);
        pathMeasure = new PathMeasure();
        arcPath = new Path();
        arcBounds = new RectF();
        arcPaint.setColor(Color.parseColor(StringDecoder.decode("")));
        arcPaint.setStrokeWidth(PxUtils.dip2px(1));
        arcPaint.setStyle(Paint.Style.STROKE);
        iconOffset = .5f * (iconSize + 1);

        animator = new ValueAnimator();
        animator.addUpdateListener(this);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
    }

    public void initColors() {
        int mainColor = ColorUtils.setAlphaComponent(Color.parseColor(StringDecoder.decode("")), 76);
        int ovualColor = ColorUtils.setAlphaComponent(ColorUtils.setAlphaComponent(Color.parseColor(StringDecoder.decode("")), 76), 0);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half the usable width is the half-chord a, and the height minus iconOffset is the arc's
        // rise s, so radius = (a² + s²) / 2s. For example, w 203, h 52 and iconSize 3 give a =
        // 100, s = 50 and radius = 12500 / 100 = 125.
        float centerX = (w - iconSize) / 2f;
        float centerY = h - iconOffset;
        radius = (int) ((centerX * centerX + centerY * centerY) / (centerY * 2f));
        // These are the bounds of the whole circle with its top at iconOffset. With the numbers
        // above they are top 2, left -23, right 227 and bottom 252, so most of the circle lies
        // outside the view.
        arcBounds.top = iconOffset;
        arcBounds.left = iconOffset + (centerX - radius);
        arcBounds.right = iconOffset + (centerX + radius);
        arcBounds.bottom = iconOffset + radius * 2;
    }

    public void startAnimation() {
        // The animation runs only forward and only once, and its duration scales with the gap,
        // e.g. 0 to 0.5 takes 1250 ms.
        if (targetRatio - ratio > 0 && !animationStarted) {
            animationStarted = true;
            animator.setDuration((long) (2500 * (targetRatio - ratio)));
            animator.setFloatValues(ratio, targetRatio);
            animator.start();
        }
    }

    public void setRatioByTime(long startTime, long endTime, long targetTime, boolean shouldClearRatio) {
        // Calls made while the animator is running are ignored, so a running animation is never
        // retargeted.
        if (!animator.isRunning()) {
            // Times are compared in whole minutes, with the leftover milliseconds truncated.
            long startTimeMinuteAmount = TimeUnit.MILLISECONDS.toMinutes(startTime);
            long endTimeMinuteAmount = TimeUnit.MILLISECONDS.toMinutes(endTime);
            long targetTimeMinuteAmount = TimeUnit.MILLISECONDS.toMinutes(targetTime);
            // An out-of-window target hides the icon and returns before invalidate.
            if (targetTimeMinuteAmount < startTimeMinuteAmount || targetTimeMinuteAmount > endTimeMinuteAmount) {
                inRange = false;
                return;
            }
            inRange = true;
            // The fraction of the window elapsed, e.g. start 360 min, end 1080 min and target 720
            // min give 0.5.
            targetRatio = 1.f * (targetTimeMinuteAmount - startTimeMinuteAmount) / (endTimeMinuteAmount - startTimeMinuteAmount);
            // Zeroing ratio before the first animation lets startAnimation sweep from the arc's
            // start; otherwise the icon jumps straight to the target.
            if (shouldClearRatio && !animationStarted) {
                ratio = 0f;
            } else {
                ratio = targetRatio;
            }
            invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // 绘制底部线条
        float bottom = getHeight() - iconOffset;
        arcPath.reset();
        // The angle where the circle meets bottom. With radius 125 and bottom 50 it is asin(0.6) ≈
        // 36.87°, so the arc starts at 216.87° and sweeps 106.26°, symmetric about the top at
        // 270°.
        double bottomDegrees = Math.toDegrees(Math.asin((radius - bottom) / radius));
        arcPath.arcTo(arcBounds, 180f + (float) bottomDegrees, 2 * (90f - (float) bottomDegrees));
        canvas.drawPath(arcPath, arcPaint);
        // The arc is measured as an open path, so the length covers only the curve.
        pathMeasure.setPath(arcPath, false);
        arcPath.close();
        if (!inRange) {
            canvas.restore();
            return;
        }
        // The arc runs clockwise from the left end, so ratio 0 puts the icon at the left end and 1
        // at the right end.
        float distance = pathMeasure.getLength() * ratio;
        position[0] = 0f;
        position[1] = 0f;
        // 画 icon
        if (iconDrawable != null && pathMeasure.getPosTan(distance, position, null)) {
            float x = position[0];
            float y = position[1];
            // The icon fills a square of side 2 × iconOffset centred on the point on the arc.
            iconDrawable.setBounds((int) (x - iconOffset), (int) (y - iconOffset), (int) (x + iconOffset), (int) (y + iconOffset));
            iconDrawable.draw(canvas);
        }
       canvas.restore();
    }

    // ================================ 动画相关 ================================
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        setRatio((float) animation.getAnimatedValue());
    }

    public void setRatio(float ratio) {
        // Clamping keeps a direct caller from pushing the icon past either end of the arc.
        this.ratio = MathUtils.clamp(ratio, 0f, 1f);
        invalidate();
    }

    // ================================ icon 相关 ================================
    @Nullable
    public Drawable getIconDrawable() {
        return iconDrawable;
    }

    public void setIconDrawable(@Nullable Drawable iconDrawable) {
        this.iconDrawable = iconDrawable;
        if (iconDrawable != null) {
            // The callback lets the drawable request redraws, and verifyDrawable accepts this
            // drawable so those requests take effect.
            iconDrawable.setCallback(this);
        }
        invalidate();
    }

    public void setIconResource(@DrawableRes int resourceId) {
        this.iconDrawable = ContextCompat.getDrawable(getContext(), resourceId);
        invalidate();
    }

    @Override
    public boolean verifyDrawable(@NonNull Drawable who) {
        return super.verifyDrawable(who) || who == iconDrawable;
    }

}
