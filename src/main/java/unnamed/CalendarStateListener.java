/*
 * Callback that is handed the calendar's new CalendarState when it changes.
 */
package unnamed;

import com.necer.enumeration.CalendarState;

/**
 * 监听日历状态的变化
 */
public interface CalendarStateListener {
    void onStateChanged(CalendarState state);
}
