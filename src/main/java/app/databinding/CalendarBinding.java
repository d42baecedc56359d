/*
 * Declares the data-binding class for the bill calendar layout, exposing month and week calendar
 * views, a schedule list and schedule layout, three relative layouts, and an image and a text
 * view. It extends ViewDataBinding instead of looking up IDs itself, so the views are supplied to
 * the protected constructor by the data binding runtime. Both inflate overloads end in
 * inflateInternal with no parent and no attachment, so the root is returned detached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralterix.bc.accounts.utils.calendar.month.MonthCalendarView;
import com.ralterix.bc.accounts.utils.calendar.schedule.ScheduleLayout;
import com.ralterix.bc.accounts.utils.calendar.schedule.ScheduleRecyclerView;
import com.ralterix.bc.accounts.utils.calendar.week.WeekCalendarView;

import app.ids.LayoutRes;

public abstract class CalendarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final MonthCalendarView monthCalendar;

    @NonNull
    public final ScheduleRecyclerView scheduleRecycler;

    @NonNull
    public final ScheduleLayout scheduleLayout;

    @NonNull
    public final WeekCalendarView weekCalendar;

    @NonNull
    public final RelativeLayout leftLayout;

    @NonNull
    public final RelativeLayout rightLayout;

    @NonNull
    public final RelativeLayout bottomLayout;

    protected CalendarBinding(Object androidDataBindingComponent, View root, int localFieldCount, ImageView imageView, TextView textView, MonthCalendarView monthCalendar, RelativeLayout leftLayout, RelativeLayout rightLayout, RelativeLayout bottomLayout, ScheduleRecyclerView scheduleRecycler, ScheduleLayout scheduleLayout, WeekCalendarView weekCalendar) {
        // The component, root and localFieldCount go to ViewDataBinding unchanged; this class only
        // stores the view references it is given.
        super(androidDataBindingComponent, root, localFieldCount);

        this.imageView = imageView;
        this.textView = textView;
        this.monthCalendar = monthCalendar;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.bottomLayout = bottomLayout;
        this.scheduleRecycler = scheduleRecycler;
        this.scheduleLayout = scheduleLayout;
        this.weekCalendar = weekCalendar;
    }


    @NonNull
    public static CalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is whatever was set globally through DataBindingUtil, and it is
        // null when none was set.
        Object androidDataBindingComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, androidDataBindingComponent);
    }

    /**
     * Inflates the layout using the given binding component.
     */
    @Deprecated
    @NonNull
    public static CalendarBinding inflate(@NonNull LayoutInflater inflater, Object androidDataBindingComponent) {
        // The cast holds only if the data binding runtime produces a CalendarBinding for this
        // layout. The null parent means the root gets no layout params from a container.
        return (CalendarBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.fragmentBillCalendar, null, false, androidDataBindingComponent);
    }
}
