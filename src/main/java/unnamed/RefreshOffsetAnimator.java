/*
 * Runnable that animates a SmartRefreshLayout's spinner from its current position to a multiple of
 * the header height, then puts the layout into the refreshing state. The animator is kept in
 * layout.reboundAnimator, so only one runs at a time, and the start and end listeners move the
 * layout through PullDownToRefresh and ReleaseToRefresh before setStateRefreshing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class RefreshOffsetAnimator implements Runnable {
    public final SmartRefreshLayout layout; public final float offset; public final int duration; public final boolean skipRefreshing;
    public RefreshOffsetAnimator(SmartRefreshLayout smartRefreshLayout, float offset, int duration, boolean skipRefreshing) { this.layout = smartRefreshLayout; this.offset = offset; this.duration = duration; this.skipRefreshing = skipRefreshing; }
    @Override
    public void run() {
        // Cancels any running rebound first so two animators do not move the spinner at once.
        if (layout.reboundAnimator != null) { layout.reboundAnimator.cancel(); }
        // The target is the header height times offset; for example, a header of 100 px with
        // offset 1.5 gives 150 px.
        layout.reboundAnimator = ValueAnimator.ofInt(layout.mSpinner, (int) (layout.mHeaderHeight * offset));
        layout.reboundAnimator.setDuration(duration); layout.reboundAnimator.setInterpolator(new DecelerateInterpolator());
        // Each frame moves the spinner to the animated value.
        layout.reboundAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() { @Override public void onAnimationUpdate(ValueAnimator animation) { layout.mKernel.moveSpinner((int) animation.getAnimatedValue(), true); } });
        layout.reboundAnimator.addListener(new AnimatorListenerAdapter() {
            // On end the reference is cleared, and the state is forced to ReleaseToRefresh if
            // needed before setStateRefreshing is given the inverse of skipRefreshing.
            @Override
            public void onAnimationEnd(Animator animation) { layout.reboundAnimator = null; if (layout.mState != RefreshState.ReleaseToRefresh) { layout.mKernel.setState(RefreshState.ReleaseToRefresh); } layout.setStateRefreshing(!skipRefreshing); }
            // On start the last touch X is set to the horizontal centre and the state becomes
            // PullDownToRefresh.
            @Override
            public void onAnimationStart(Animator animation) { layout.mLastTouchX = layout.getMeasuredWidth() / 2.0f; layout.mKernel.setState(RefreshState.PullDownToRefresh); }
        });
        layout.reboundAnimator.start();
    }
}
