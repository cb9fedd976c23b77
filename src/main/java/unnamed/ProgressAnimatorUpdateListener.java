package unnamed;

import android.animation.ValueAnimator;

import com.xm.ark.adcore.ad.view.WebTaskProgressView;

/**
 * Moves the shown progress on by the animator's advance since its last frame, up to the pending progress.
 */
public final class ProgressAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final WebTaskProgressView view;

    public ProgressAnimatorUpdateListener(WebTaskProgressView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        float shown = view.progress * 100;
        view.animValue = Math.min(view.pendingProgress, shown + value - view.animOffset);
        view.animOffset = value;
        if (view.animValue > shown) {
            WebTaskProgressView.updateProgress(view, view.animValue);
        }
    }
}
