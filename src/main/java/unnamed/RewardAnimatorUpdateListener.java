package unnamed;

import android.animation.ValueAnimator;

import com.xm.ark.adcore.ad.view.WebTaskView;

/**
 * Pops the reward in: the red envelope grows and fades in with the animator's 0 to 1.
 */
public final class RewardAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final WebTaskView view;

    public RewardAnimatorUpdateListener(WebTaskView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        view.redEnvelopeBigParent.setScaleX(value);
        view.redEnvelopeBigParent.setScaleY(value);
        view.redEnvelopeBigParent.setAlpha(value);
    }
}
