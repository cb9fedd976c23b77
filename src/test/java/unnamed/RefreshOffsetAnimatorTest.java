/*
 * Runs the automatic pull-down animator on a refresh layout twice, each time letting the main
 * looper advance one second so the 300 ms animation can finish. The first run pulls to half the
 * header height and starts a refresh. The second run comes after finishRefresh, pulls the full
 * header height with the skip flag set, and must not call the listener again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The automatic pull-down of a refresh layout. */
@RunWith(RobolectricTestRunner.class)
public class RefreshOffsetAnimatorTest {

    @Test
    public void pullsTheContentDownThenRefreshesUnlessToldToSkip() {
        int[] refreshes = {0};
        SmartRefreshLayout layout = new SmartRefreshLayout(RuntimeEnvironment.getApplication(), null);
        View content = new View(RuntimeEnvironment.getApplication());
        layout.addView(content);
        // The listener only counts its calls, so the test can tell whether a refresh was started.
        layout.mRefreshListener = refreshLayout -> refreshes[0]++;

        new RefreshOffsetAnimator(layout, 0.5f, 300, false).run();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // With a factor of 0.5, the spinner offset and the content's translation both end at half
        // the header height.
        assertEquals(layout.mHeaderHeight / 2, layout.mSpinner);
        assertEquals(layout.mHeaderHeight / 2f, content.getTranslationY(), 0);
        assertEquals(RefreshState.Refreshing, layout.mState);
        assertEquals(1, refreshes[0]);

        layout.finishRefresh();
        new RefreshOffsetAnimator(layout, 1f, 300, true).run();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(layout.mHeaderHeight, layout.mSpinner);
        assertEquals(1, refreshes[0]);
    }
}
