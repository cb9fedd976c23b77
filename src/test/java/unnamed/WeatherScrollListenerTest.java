/*
 * Drives a horizontal RecyclerView with synthetic touch events after the 15-day holder has been
 * built on it. It checks the counter that the holder's scroll listener keeps in PreferenceStore. A
 * drag leaves the counter unchanged, and releasing brings the list to idle, after which the count
 * has risen by two.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.holder._15days.Weather15DayHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeatherScrollListenerTest {

    /**
     * Each event is recycled right after dispatch; only x varies while y stays at 10, matching the
     * horizontal layout.
     */
    private static void touch(RecyclerView list, long downTime, long time, int action, float x) {
        MotionEvent event = MotionEvent.obtain(downTime, time, action, x, 10f, 0);
        list.onTouchEvent(event);
        event.recycle();
    }

    @Test
    public void fifteenDayListCountsEachScrollThatComesToRest() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), RecyclerView.HORIZONTAL, false));
        // The holder is not kept; the checks below rely on it having registered its listener on
        // the list.
        new Weather15DayHolder(list);
        long down = SystemClock.uptimeMillis();

        touch(list, down, down, MotionEvent.ACTION_DOWN, 400f);
        // A 300-pixel move, well past the touch slop, puts the list into the dragging state.
        touch(list, down, down + 1000, MotionEvent.ACTION_MOVE, 100f);
        assertEquals(RecyclerView.SCROLL_STATE_DRAGGING, list.getScrollState());
        // the counter's key is hidden (empty); while dragging nothing is counted
        assertEquals(0, PreferenceStore.getLong(""));

        // Lifting the finger at the last move position returns the list to idle, and the counter
        // changes only at this point.
        touch(list, down, down + 2000, MotionEvent.ACTION_UP, 100f);
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, list.getScrollState());
        // both report ids (10444, 10826) add one to the counter under the same hidden key
        assertEquals(2, PreferenceStore.getLong(""));
    }
}
