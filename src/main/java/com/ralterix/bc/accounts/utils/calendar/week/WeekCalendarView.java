package com.ralterix.bc.accounts.utils.calendar.week;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The calendar's week row; the screen shows the month calendar, so this one holds no content.
 */
public class WeekCalendarView extends View {
    public WeekCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
