/*
 * Declares the abstract data binding for the scroll panel layout, exposing ten of its views as
 * final fields that a subclass fills through the protected constructor. Both inflate methods go
 * through ViewDataBinding.inflateInternal with LayoutRes.scrollPanel, no parent and no attachment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutRes;

public abstract class PanelBinding extends ViewDataBinding {
    public final ImageView companionIcon;

    public final FrameLayout container;

    public final TextView footerText;

    public final FrameLayout left;

    public final TextView msgText;

    public final TextView nameText;

    public final FrameLayout right;

    public final FrameLayout scrollView;

    public final TextView statusText;

    public final TextView subtitleText;

    /**
     * Parameter order differs from field declaration order, so subclasses must pass views in this
     * order, with statusText seventh and scrollView last.
     */
    protected PanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView companionIcon, FrameLayout container, TextView msgText, TextView subtitleText,
            TextView footerText, TextView nameText, TextView statusText, FrameLayout left,
            FrameLayout right, FrameLayout scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companionIcon = companionIcon;
        this.container = container;
        this.msgText = msgText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.nameText = nameText;
        this.statusText = statusText;
        this.left = left;
        this.right = right;
        this.scrollView = scrollView;
    }

    public static PanelBinding inflate(LayoutInflater inflater) {
        // Uses whatever default binding component DataBindingUtil currently holds.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PanelBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent the root gets no layout params from a container and is left detached.
        return ViewDataBinding.<PanelBinding>inflateInternal(inflater, LayoutRes.scrollPanel, null, false, component);
    }
}
