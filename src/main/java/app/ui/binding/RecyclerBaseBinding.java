/*
 * Holds typed references to a RecyclerView and the header and footer rows of a list layout. A
 * subclass sets them once through the constructor, and callers read them from the public final
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerList;

    public final LinearLayout headerLayout;

    public final LinearLayout footerLayout;

    /**
     * The parameter order is list, then header, then footer, and subclasses must pass their views
     * in that order.
     */
    protected RecyclerBaseBinding(Object bindingComponent, View root,
            int localFieldCount, RecyclerView recyclerList, LinearLayout headerLayout,
            LinearLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerList = recyclerList;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
    }
}
