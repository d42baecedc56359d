/*
 * Concrete data binding for the calendar screen. A static table maps nine view ids to slots 1 to 9
 * of a ten-slot array, and mapBindings fills that array from the inflated tree. The private
 * constructor casts each slot to its view type and passes it up to CalendarBinding. No variables
 * or observed fields are declared, so the only state is a dirty-flag word: set at construction,
 * cleared by executeBindings and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralterix.bc.accounts.utils.calendar.month.MonthCalendarView;
import com.ralterix.bc.accounts.utils.calendar.schedule.ScheduleLayout;
import com.ralterix.bc.accounts.utils.calendar.schedule.ScheduleRecyclerView;
import com.ralterix.bc.accounts.utils.calendar.week.WeekCalendarView;

import app.ids.IdRes;

public class CalendarScreenBindingImpl extends CalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left out because it holds the root layout; every other slot must match the
        // bindings[] index cast in the private constructor, e.g. monthCalendarId goes to slot 5
        // and is passed on as MonthCalendarView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.imageId, 1);
        sViewsWithIds.put(IdRes.textId, 2);
        sViewsWithIds.put(IdRes.scheduleLayoutId, 3);
        sViewsWithIds.put(IdRes.leftLayoutId, 4);
        sViewsWithIds.put(IdRes.monthCalendarId, 5);
        sViewsWithIds.put(IdRes.weekCalendarId, 6);
        sViewsWithIds.put(IdRes.rightLayoutId, 7);
        sViewsWithIds.put(IdRes.scheduleRecyclerId, 8);
        sViewsWithIds.put(IdRes.bottomLayoutId, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts at -1 with all bits set, so the binding counts as pending even before invalidateAll
     * runs; 0 means nothing is left to bind.
     */
    private long mDirtyFlags = -1L;

    public CalendarScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root plus nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CalendarScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields; the arguments follow the superclass parameter order, not
        // slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (MonthCalendarView) bindings[5]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[9]
            , (ScheduleRecyclerView) bindings[8]
            , (ScheduleLayout) bindings[3]
            , (WeekCalendarView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root layout's tag is cleared once mapping is done, and setRootTag then stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled; every call reports true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; running the bindings only clears the flags, under the
            // same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
}
