// Stand-in for the necer calendar library's CalendarState (not served): whether the calendar shows a month or a week.
package com.necer.enumeration;

public enum CalendarState {
    MONTH, WEEK
}
