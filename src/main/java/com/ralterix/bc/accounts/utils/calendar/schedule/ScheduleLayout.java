package com.ralterix.bc.accounts.utils.calendar.schedule;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds the chosen day's record list under the calendar.
 */
public class ScheduleLayout extends FrameLayout {
    public ScheduleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
