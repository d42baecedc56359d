/*
 * Exposes the front and back images of the image-pair layout and offers two ways to get a binding.
 * bind wraps a view tree that already exists, while inflate builds a new tree from
 * LayoutIds.imagePair. Each short form passes the default binding component to its
 * component-taking variant, which does the work and casts the runtime's result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import resources.LayoutIds;

public abstract class ImagePairBinding extends ViewDataBinding {

    public final ImageView frontImage;

    public final ImageView backImage;

    protected ImagePairBinding(Object bindingComponent, View root,
            int localFieldCount, ImageView frontImage, ImageView backImage) {
        super(bindingComponent, root, localFieldCount);
        this.frontImage = frontImage;
        this.backImage = backImage;
    }

    public static ImagePairBinding bind(View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImagePairBinding bindWithComponent(View root,
            Object bindingComponent) {
        // The runtime is told that this root belongs to LayoutIds.imagePair, so the root passed in
        // should come from that layout.
        return (ImagePairBinding) ViewDataBinding.bind(bindingComponent, root, LayoutIds.imagePair);
    }

    public static ImagePairBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImagePairBinding inflateWithComponent(LayoutInflater inflater,
            Object bindingComponent) {
        return (ImagePairBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.imagePair, null, false, bindingComponent);
    }
}
