package unnamed;

import android.animation.ValueAnimator;

import com.xm.ark.adcore.ad.view.WebTaskProgressView;
import com.xm.ark.adcore.ad.view.WebTaskView;

/**
 * The web task view's opening animation: shows its value on the progress bar while the task runs.
 */
public final class ProgressTickListener implements ValueAnimator.AnimatorUpdateListener {
    private final WebTaskView view;

    public ProgressTickListener(WebTaskView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (!WebTaskView.isTaskFinished(view)) {
            WebTaskProgressView.updateProgress(WebTaskView.getProgressView(view), (float) animation.getAnimatedValue());
        }
    }
}
