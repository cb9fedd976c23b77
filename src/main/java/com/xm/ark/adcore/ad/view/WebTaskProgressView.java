/*
 * Draws a horizontal progress bar: a rounded line across the whole width, then a slice of a
 * background bitmap stretched to the current fraction, capped by an end bitmap at its leading
 * edge. Progress is kept as a fraction from 0 to 1, which setProgress clamps before asking for a
 * redraw and onDraw reads. onMeasure must run before onDraw, because it creates bgRect and
 * bgSrcRect, which onDraw changes on every frame. setProgressWithAnim stores a target and posts
 * startAnimation, which runs a 3-second animator whose listeners receive the view.
 */
package com.xm.ark.adcore.ad.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import com.obraren.weather.R;

import unnamed.ProgressAnimatorEndListener;
import unnamed.ProgressAnimatorUpdateListener;

public class WebTaskProgressView extends View {

    public Paint linePaint;
    public Paint bitmapPaint;
    public Bitmap bgBitmap;
    public Bitmap endBitmap;
    public Rect bgSrcRect;
    public RectF bgRect;
    public RectF progressRect;

    /**
     * Filled fraction from 0 to 1, derived by setProgress from a value on a 0–100 scale.
     */
    public float progress;
    /**
     * Target on the 0–100 scale, recorded by setProgressWithAnim before the animation is posted.
     */
    public float pendingProgress = 0;

    public ValueAnimator animator;
    public float animValue = 0;
    /**
     * Reset to 0 each time startAnimation begins a new run.
     */
    public float animOffset = 0;

    public Runnable completeRunnable;

    public WebTaskProgressView(Context context) {
        super(context);
        initView();
    }

    public WebTaskProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WebTaskProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Static accessor that takes the view explicitly, so code holding only a reference can read
     * the animation value.
     */
    public static float getAnimValue(WebTaskProgressView view) {
        return view.animValue;
    }

    /**
     * Static entry point to the private setProgress; it expects input on the 0–100 scale.
     */
    public static void updateProgress(WebTaskProgressView view, float progress) {
        view.setProgress(progress);
    }

    public static Runnable getCompleteRunnable(WebTaskProgressView view) {
        return view.completeRunnable;
    }

    /**
     * Sets a progress
     *
     * @param progress the progress value, range from 0 to 100
     */
    private void setProgress(@FloatRange(from = 0.0, to = 100.0) float progress){
        // Divides by 100, then clamps: 45 gives 0.45, 150 gives 1 and -5 gives 0; invalidate makes
        // onDraw pick up the new fraction.
        this.progress = progress /100;
        if (this.progress < 0){
            this.progress = 0;
        }
        if (this.progress > 1){
            this.progress = 1;
        }
        invalidate();
    }

    public final void initView(){
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setColor(0xffe1c96c);
        linePaint.setFilterBitmap(true);

        // Decoded once here; onMeasure takes the background bitmap's size as the preferred size.
        bgBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.sceneadsdk_web_task_progress_bg);
        endBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.sceneadsdk_web_task_progress_end);

        final PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        bitmapPaint = new Paint();
        final Paint blurPaint = new Paint();
        progressRect = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = getHeight();
        int right = getWidth();
        // The source slice scales with the view width, while the destination adds half the height
        // so the end cap overlaps. With width 400, height 40 and progress 0.5, the source is 200
        // and the destination is (400+20)*0.5 = 210.
        int bgPartWidth = (int) (getWidth() * progress);
        int bgPartdesWidth = (int) ((getWidth() + getMeasuredHeight()/2) * progress);

        // Half the height; the line starts here so its round cap, of radius h/2, reaches x = 0,
        // and the end cap uses this width.
        int lineLeft = getHeight() / 2;

        // A stroke as thick as the view makes the line fill the bar vertically.
        linePaint.setStrokeWidth(h);
        canvas.drawLine(lineLeft, h / 2, right, h / 2, linePaint);

        // Only the right edges change; left, top and bottom keep the values onMeasure gave them,
        // so these rects must exist before the first draw.
        bgSrcRect.set(bgSrcRect.left, bgSrcRect.top, bgPartWidth, bgSrcRect.bottom);
        bgRect.set(bgRect.left, bgRect.top, bgPartdesWidth, bgRect.bottom);

        canvas.drawBitmap(bgBitmap, bgSrcRect, bgRect, bitmapPaint);

        //draw end
        progressRect.set(bgRect.right - lineLeft, bgRect.top, bgRect.right, bgRect.bottom);
        // The end image fills a box h/2 wide ending at the destination's right edge; at progress 0
        // it spans x from -h/2 to 0.
        canvas.drawBitmap(endBitmap, null, progressRect, bitmapPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The bitmap size is preferred: EXACTLY uses the spec size, AT_MOST caps the bitmap size
        // (600 against 400 gives 400), and UNSPECIFIED keeps the bitmap size.
        int bmpWidth = bgBitmap.getWidth();
        int bmpHeight = bgBitmap.getHeight();

        int specModeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int specSizeWidth = MeasureSpec.getSize(widthMeasureSpec);

        int specModeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int specSizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        int width = bmpWidth;
        int height = bmpHeight;

        if (specModeWidth == MeasureSpec.EXACTLY) width = specSizeWidth;
        else if (specModeWidth == MeasureSpec.AT_MOST) width = Math.min(bmpWidth, specSizeWidth);

        if (specModeHeight == MeasureSpec.EXACTLY) height = specSizeHeight;
        else if (specModeHeight == MeasureSpec.AT_MOST) height = Math.min(bmpHeight, specSizeHeight);

        setMeasuredDimension(width, height);
        // The rects are created only on the first measure, with that measured height; later
        // measures leave them as they are.
        if (this.bgRect == null){
            this.bgRect = new RectF(0, 0, 0, getMeasuredHeight());
            this.bgSrcRect = new Rect(0, 0, 0, getMeasuredHeight());;
        }
    }


    public void setCompleRunnable(Runnable completeRunnable) {
        this.completeRunnable = completeRunnable;
    }

    /**
     * pendingProgress is updated at once, while startAnimation is deferred through post to the
     * view's message queue.
     */
    public void setProgressWithAnim(@FloatRange(from = 0.0, to = 100.0) float progress){
        this.pendingProgress = progress;
        post(new Runnable() {
            @Override
            public void run() {
                startAnimation(WebTaskProgressView.this);
            }
        });
    }

    // Starts the progress animation unless one is already running
    public static void startAnimation(WebTaskProgressView view){
        // While an animation runs, further calls change nothing here.
        if (view.animator != null && view.animator.isRunning()){
            return;
        }
        view.animOffset = 0;
        // Animates from 0 to 20 over 3000 ms; both listeners are built with this view.
        view.animator = ObjectAnimator.ofFloat(0, 20);
        view.animator.setDuration(3000);
        view.animator.addListener(new ProgressAnimatorEndListener(view));
        view.animator.addUpdateListener(new ProgressAnimatorUpdateListener(view));
        view.animator.start();
    }

}
