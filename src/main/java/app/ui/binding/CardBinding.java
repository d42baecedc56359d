/*
 * Holds typed references to the five views of a card layout. A subclass passes them in once
 * through the constructor, and callers read them from the public final fields. The data-binding
 * base class handles the binding lifecycle.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {

    public final ImageView startImage;

    public final ConstraintLayout cardLayout;

    public final TextView cardTitle;

    public final ImageView endImage;

    public final LinearLayout cardFooter;

    /**
     * No view is looked up here. Each field holds exactly the view object the subclass passes for
     * that position.
     */
    protected CardBinding(Object bindingComponent, View root,
            int localFieldCount, ImageView startImage, ConstraintLayout cardLayout,
            TextView cardTitle, ImageView endImage, LinearLayout cardFooter) {
        super(bindingComponent, root, localFieldCount);
        this.startImage = startImage;
        this.cardLayout = cardLayout;
        this.cardTitle = cardTitle;
        this.endImage = endImage;
        this.cardFooter = cardFooter;
    }
}
