/*
 * Holds final references to the five views of one picture-grid cell: the picture, the selection
 * icon, two text views and a detail button. A subclass supplies the views through the protected
 * constructor, which passes the binding component, root and local field count on to
 * ViewDataBinding.
 */
package ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for item_img_select_layout (one cell of the picture grid); the concrete class is
 * ItemImgSelectLayoutBindingImpl, made by the data-binding mapper.
 */
public abstract class ItemImgSelectLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView itemImg;

    @NonNull
    public final ImageView selectIcon;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView sourceLabel;

    @NonNull
    public final View detailButton;

    /**
     * localFieldCount is the number of observable fields the subclass watches;
     * ItemImgSelectLayoutBindingImpl passes 0.
     */
    protected ItemImgSelectLayoutBinding(Object androidDataBindingComponent, View root, int localFieldCount, ImageView itemImg, ImageView selectIcon, TextView sizeText, TextView sourceLabel, View detailButton) {
        super(androidDataBindingComponent, root, localFieldCount);

        this.itemImg = itemImg;
        this.selectIcon = selectIcon;
        this.sizeText = sizeText;
        this.sourceLabel = sourceLabel;
        this.detailButton = detailButton;
    }
}
