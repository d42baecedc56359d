/*
 * Binds a list layout with a header and footer and no variables. The public constructor has the
 * runtime map the root's views into a four-slot array. The private constructor passes the slots to
 * the base class and schedules a first rebind. mDirtyFlags is read and written only under this
 * object's lock: invalidateAll sets it to 1 and executeBindings resets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import resources.ViewIds;

public class RecyclerListBinding extends RecyclerBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot in the mapped bindings array.
    static {
        sViewsWithIds.put(ViewIds.recyclerList, 1);
        sViewsWithIds.put(ViewIds.footerLayout, 2);
        sViewsWithIds.put(ViewIds.headerLayout, 3);
    }
    /**
     * The initial value of -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout root;
    public RecyclerListBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 for the root, then slots 1 to 3 from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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
        // With zero local fields there is nothing observed, so no field change ever triggers a
        // rebind.
        return false;
    }

    private RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class expects list, header, footer, but the map puts the header in slot 3 and
        // the footer in slot 2. That is why the slots are passed in the order 1, 3, 2.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
