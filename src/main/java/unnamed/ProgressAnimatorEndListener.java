/*
 * When the progress animator finishes, checks the view's animated value and runs its complete
 * runnable only if the value has reached 100; ending at 80 runs nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.xm.ark.adcore.ad.view.WebTaskProgressView;

/**
 * When a progress animation ends at 100 %, runs the view's complete runnable.
 */
public final class ProgressAnimatorEndListener extends AnimatorListenerAdapter {
    private final WebTaskProgressView view;

    public ProgressAnimatorEndListener(WebTaskProgressView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (WebTaskProgressView.getAnimValue(view) >= 100) {
            WebTaskProgressView.getCompleteRunnable(view).run();
        }
    }
}
