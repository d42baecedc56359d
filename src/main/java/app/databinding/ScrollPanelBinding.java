/*
 * Concrete data binding for the scroll panel layout, which declares no variables. The static table
 * gives each child view id a slot; mapBindings walks the tree from the root into an 11-slot array,
 * with slot 0 holding the root ScrollView, and the private constructor casts the slots into
 * PanelBinding's fields. mDirtyFlags only records whether a rebind is pending: invalidateAll sets
 * it and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ids.IdRes;

public class ScrollPanelBinding extends PanelBinding {
    /**
     * Null, so mapBindings processes no included layouts.
     */
    private static final IncludedLayouts includes;

    private static final SparseIntArray viewIndexes;

    // Maps each view id to its slot in the bindings array
    static {
        includes = null;
        // Slot 0 is not listed because mapBindings reserves it for the root view.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(IdRes.statusText , 1);
        viewIndexes.put(IdRes.companionIcon , 2);
        viewIndexes.put(IdRes.container , 3);
        viewIndexes.put(IdRes.msgText , 4);
        viewIndexes.put(IdRes.subtitleText , 5);
        viewIndexes.put(IdRes.footerText , 6);
        viewIndexes.put(IdRes.nameText , 7);
        viewIndexes.put(IdRes.left , 8);
        viewIndexes.put(IdRes.scrollView , 9);
        viewIndexes.put(IdRes.right , 10);
    }

    private final ScrollView mboundView0;

    /**
     * Starts with every bit set so hasPendingBindings is already true before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ScrollPanelBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the root's slot 0 plus the ten ids in the table; adding an id to the table needs
        // this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIndexes));
    }

    private ScrollPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in PanelBinding's parameter order, not slot order: statusText from slot
        // 1 goes seventh, and right from slot 10 comes before scrollView from slot 9.
        super(bindingComponent, root, 0 , (ImageView) bindings[2], (FrameLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[1], (FrameLayout) bindings[8], (FrameLayout) bindings[10], (FrameLayout) bindings[9]);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);

        // Stores this binding on the root before invalidateAll schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to apply, so clearing the flags is the whole
            // rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so none is set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observed field exists and no
        // change ever triggers a rebind.
        return false;
    }

    // Marks all bindings dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is set; any non-zero value is enough for hasPendingBindings to report
            // true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }}
