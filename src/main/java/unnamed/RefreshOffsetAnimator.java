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
        ValueAnimator valueAnimator = layout.OOO000; if (valueAnimator != null) { valueAnimator.cancel(); }
        layout.OOO000 = ValueAnimator.ofInt(layout.oO0Oo000, (int) (layout.o0oOo00O * offset));
        layout.OOO000.setDuration(duration); layout.OOO000.setInterpolator(new DecelerateInterpolator());
        layout.OOO000.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() { @Override public void onAnimationUpdate(ValueAnimator animation) { ((SmartRefreshLayout.oO0O0oOO) layout.oOOOOo).o00oOoo0((int) animation.getAnimatedValue(), true); } });
        layout.OOO000.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) { layout.OOO000 = null; if (layout.ooO00ooO != RefreshState.ReleaseToRefresh) { ((SmartRefreshLayout.oO0O0oOO) layout.oOOOOo).ooooOOo(RefreshState.ReleaseToRefresh); } layout.setStateRefreshing(!skipRefreshing); }
            @Override
            public void onAnimationStart(Animator animation) { layout.ooOo00 = layout.getMeasuredWidth() / 2.0f; ((SmartRefreshLayout.oO0O0oOO) layout.oOOOOo).ooooOOo(RefreshState.PullDownToRefresh); }
        });
        layout.OOO000.start();
    }
}
