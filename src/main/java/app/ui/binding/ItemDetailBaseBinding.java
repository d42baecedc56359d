package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the item detail layout: a title, a value, a subtitle and an icon, fixed at construction.
 */
public abstract class ItemDetailBaseBinding extends ViewDataBinding {

    public final TextView title;

    public final TextView value;

    public final TextView subtitle;

    public final ImageView icon;

    protected ItemDetailBaseBinding(Object bindingComponent, View root, int localFieldCount,
            TextView title, TextView value, TextView subtitle, ImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.value = value;
        this.subtitle = subtitle;
        this.icon = icon;
    }
}
