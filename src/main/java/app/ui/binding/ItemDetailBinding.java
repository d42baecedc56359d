/*
 * Binds an item detail layout that declares no variables. The public constructor has the runtime
 * sort the root's views into a five-slot array, and the private one hands the slots to the base
 * class. Pending work is tracked in mDirtyFlags under this object's lock: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import resources.ViewIds;

public class ItemDetailBinding extends ItemDetailBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Maps each view id to its slot in the mapped bindings array.
  static {
    sViewsWithIds.put(ViewIds.itemTitle, 1);
    sViewsWithIds.put(ViewIds.itemIcon, 2);
    sViewsWithIds.put(ViewIds.itemSubtitle, 3);
    sViewsWithIds.put(ViewIds.itemValue, 4);
  }

  private final LinearLayout root;

  /**
   * Starts with every bit set, so a binding counts as pending before the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  /**
   * Maps the child views of the root into the bindings array.
   */
  public ItemDetailBinding(DataBindingComponent bindingComponent,
      View root) {
    // Five slots: slot 0 for the root, plus one slot for each of the four mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
    return false;
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  private ItemDetailBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The id map puts title in slot 1, icon in 2, subtitle in 3 and value in 4. The slots go to
    // the base class in the order 1, 4, 3, 2. The local field count is zero because nothing is
    // observed.
    super(bindingComponent, root, 0, (android.widget.TextView)bindings[1], (android.widget.TextView)bindings[4], (android.widget.TextView)bindings[3], (android.widget.ImageView)bindings[2]);
    this.root = ((LinearLayout) bindings[0]);
    this.root.setTag(null);
    setRootTag(root);
    // Queues a first rebind, which only clears the flags because there is nothing to bind.
    invalidateAll();
  }
}
