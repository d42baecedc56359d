/*
 * Gives typed access to the content layout's icon, title, subtitle, container and footer views,
 * and creates instances by inflating that layout. The plain inflate call forwards to the variant
 * that takes a component, passing the default binding component. That variant asks the
 * data-binding runtime to inflate LayoutIds.content and casts the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import resources.LayoutIds;

public abstract class ContentBinding extends ViewDataBinding {

    public final ImageView imageIcon;

    public final TextView titleText;

    public final TextView subtitleText;

    public final FrameLayout container;

    public final TextView footerText;

    protected ContentBinding(Object bindingComponent, View root,
            int localFieldCount, ImageView imageIcon, TextView titleText, TextView subtitleText,
            FrameLayout container, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.imageIcon = imageIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
        this.footerText = footerText;
    }

    public static ContentBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentBinding inflateWithComponent(LayoutInflater inflater,
            Object bindingComponent) {
        // A null parent with attach set to false returns a detached view tree. The caller must add
        // its root to a hierarchy.
        return (ContentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.content, null, false, bindingComponent);
    }
}
