/*
 * Binds a list of ImageItem objects to RecyclerView cells. Each cell shows a thumbnail, a
 * formatted file size, a source label taken from the path, a select toggle and a detail button.
 * The selectedImages list is kept in step with each item's selected flag: a single tap toggles
 * both, up to six picks, and updateSelection rebuilds the list from the flags. Both paths hand the
 * list to the optional listener. The detail button opens an image or video details screen unless
 * the tap comes within a second of the previous one.
 */
package adapter;

import android.app.Activity;
import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrobex.scanlibrary.img.ImgDetailsActivity;
import com.ralrobex.scanlibrary.img.VideoDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.bumptech.glide.request.RequestOptions;

import app.R;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import ui.ItemImgSelectLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

import app.image.source.ImageItem;

import kotlin.text.StringsKt;

public final class ImageSelectAdapter extends RecyclerView.Adapter<ImageSelectAdapter.ViewHolder> {

    /**
     * Backing list whose items are the same objects stored in selectedImages; their selected flags
     * are what updateSelection reads.
     */
    private final List<ImageItem> imageList;
    private final Context context;
    /**
     * Time of the last detail-button tap in milliseconds; it starts at 0, so the first tap is
     * never treated as a repeat.
     */
    private long lastClickTime;
    /**
     * The same list instance is passed to the listener on every change, so a listener that keeps
     * it sees later updates.
     */
    private ArrayList<ImageItem> selectedImages;
    private final int maxSelectCount = 6; // 定义单词操作最多支持的选中图片数量
    private final int clickInterval = 1000; // 两次点击间隔小于该毫秒数视为重复点击
    /**
     * Null until a listener is set; both notifying paths check for null first.
     */
    private ImageSelectAdapter.OnItemSelectClickListener listener;

    public interface OnItemSelectClickListener {
        void onSelectionChanged(ArrayList<ImageItem> selectedImages);
    }

    public final void setOnItemSelectClickListener(@NotNull ImageSelectAdapter.OnItemSelectClickListener onItemSelectClickListener) {
        Intrinsics.checkNotNullParameter(onItemSelectClickListener, "onItemSelectClickListener");
        listener = onItemSelectClickListener;
    }

    /**
     * Holds no fields; onBindViewHolder recovers the binding from itemView through
     * DataBindingUtil.getBinding.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    public ImageSelectAdapter(@NotNull List<ImageItem> imageList, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(imageList, "imageList");
        Intrinsics.checkNotNullParameter(context, "context");
        this.imageList = imageList;
        this.context = context;
        this.selectedImages = new ArrayList<>();
    }


    /**
     * Toggles one item. An unselected item tapped while six are already selected only shows a
     * toast. Example: with two picks, tapping an unselected item shows the checked icon, sets its
     * flag, adds it (three picks) and notifies the listener.
     */
    static private void onItemSelect(ImageItem item, ImageSelectAdapter adapter,@androidx.annotation.NonNull ItemImgSelectLayoutBinding binding, int position, View view) {
        if (!item.isSelected() && adapter.selectedImages.size() >= adapter.maxSelectCount) {
            Toast.makeText(adapter.getContext(), "单词操作只支持" + adapter.maxSelectCount + "张图", Toast.LENGTH_SHORT).show();
            return;
        }
        // The icon is chosen from the state before the flag flips, so it ends up showing the new
        // state.
        if (item.isSelected()) {
            binding.selectIcon.setImageResource(R.drawable.icon_check_no_bg);
        } else {
            binding.selectIcon.setImageResource(R.drawable.icon_check_bg);
        }
        item.setSelected(!item.isSelected());
        if (item.isSelected()) {
            // The contains guard keeps duplicates out if a flag and the list ever disagree.
            if (!adapter.selectedImages.contains(adapter.getItems().get(position))) {
                adapter.selectedImages.add(adapter.getItems().get(position));
            }
                // 选中图片，如果当前列表中不存在该图片，则添加进去
        } else {
            if (adapter.selectedImages.contains(adapter.getItems().get(position))) {
                adapter.selectedImages.remove(adapter.getItems().get(position));
            }
        }

        OnItemSelectClickListener listener = adapter.listener;
        if (listener != null) {
            listener.onSelectionChanged(adapter.selectedImages);
        }
    }

    /**
     * Select all / none: the items' flags are set by the caller, the selection follows them (the
     * six-pick limit is for single taps) and is handed to the listener.
     */
    public final void updateSelection() {
        // Clearing first and scanning imageList keeps the list in list order with no duplicates;
        // notifyDataSetChanged then redraws every icon, since the flags changed outside single
        // taps.
        selectedImages.clear();
        for (ImageItem item : imageList) {
            if (item.isSelected()) {
                selectedImages.add(item);
            }
        }
        notifyDataSetChanged();
        if (listener != null) {
            listener.onSelectionChanged(selectedImages);
        }
    }

    /**
     * isDoubleClick records the time even for an ignored tap, so taps kept under 1000 ms apart
     * stay ignored. Type 0 opens image details and any other type opens video details; the context
     * must be an Activity for the cast.
     */
    static private void onImageClick(ImageSelectAdapter adapter, ImageItem item, int position, View view) {
        if (adapter.isDoubleClick()) {
            return;
        }
        if (item.getType() == 0) {
            ImgDetailsActivity.Companion.start((Activity) adapter.getContext(), adapter.getItems().get(position), position);
        } else {
            VideoDetailsActivity.Companion.start((Activity) adapter.getContext(), adapter.getItems().get(position), position);
        }
    }
    @NotNull
    @Override
    public ImageSelectAdapter.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the cell itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_img_select_layout, parent, false);
        // The cast assumes the item layout's generated binding is ItemImgSelectLayoutBinding.
        return new ImageSelectAdapter.ViewHolder(((ItemImgSelectLayoutBinding) binding).getRoot());
    }

    @Override
    public void onBindViewHolder(@NotNull ImageSelectAdapter.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ItemImgSelectLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            ImageItem item = this.getItems().get(position);
            // Cells are recycled, so every view, including icon and label visibility, is reset on
            // each bind.
            binding.selectIcon.setVisibility(View.VISIBLE);
            binding.sizeText.setText(formatSize(String.valueOf(item.getSize())));
            setSourceLabel(binding.sourceLabel, item.getPath());

            if (item.isSelected()) {
                binding.selectIcon.setImageResource(R.drawable.icon_check_bg);
            } else {
                binding.selectIcon.setImageResource(R.drawable.icon_check_no_bg);
            }
            // Listeners are replaced on each bind so they capture this cell's item and its
            // position at bind time.
            binding.selectIcon.setOnClickListener((view) -> onItemSelect(item, ImageSelectAdapter.this, binding, position, view));
            binding.detailButton.setOnClickListener((view) -> onImageClick(ImageSelectAdapter.this, item, position, view));
            if (item.getType() == 0) {
                loadRoundedThumbnail(item.getPath(), binding.itemImg);
                binding.sourceLabel.setVisibility(View.VISIBLE);
            } else {
                binding.sourceLabel.setVisibility(View.GONE);
                // frame(0L) makes Glide decode the frame at time zero of the video as its
                // thumbnail, without the rounding or placeholder used for images.
                Glide.with(getContext()).applyDefaultRequestOptions(new RequestOptions().frame(0L).clone()).load(item.getPath()).into(binding.itemImg);
            }
        }

    }

    /**
     * Loads an image with 10 px rounded corners, showing the error icon as a placeholder until the
     * load finishes.
     */
    private void loadRoundedThumbnail(String path, ImageView imageView) {
        // 创建一个 RoundedCorners 圆角变换对象，指定圆角半径为 10px
        RoundedCorners roundedCorners = new RoundedCorners(10);
        // 将 RoundedCorners 包装成 RequestOptions 对象
        RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners);

        // 使用 RequestOptions 对象配置 Glide
        Glide.with(context).load(path).placeholder(R.drawable.icon_network_error).apply(requestOptions).into(imageView);
    }

    /**
     * Checks run in order and the first match wins, case-sensitively. A path containing both
     * "Pictures" and "cache" gets the album label, because the Camera/Pictures test comes before
     * the cache test.
     */
    private void setSourceLabel(TextView fromSource, String path) {
        if (StringsKt.contains(path, "微信", false)) {
            fromSource.setText("微信");
        } else if (!StringsKt.contains(path, "Camera", false) && !StringsKt.contains(path, "Pictures", false)) {
            if (StringsKt.contains(path, "cache", false)) {
                fromSource.setText("缓存");
            } else if (StringsKt.contains(path, "emoji", false)) {
                fromSource.setText("表情");
            } else if (StringsKt.contains(path, "weibo", false)) {
                fromSource.setText("微博");
            } else {
                fromSource.setText("未知");
            }
        } else {
            fromSource.setText("相册");
        }
    }

    private String formatSize(@NotNull String targetSize) {
        // The size is formatted as a string by the caller and parsed back to a long here;
        // formatFileSize renders the byte count as a short unit-based size.
        return Formatter.formatFileSize(this.context, Long.valueOf(targetSize));
    }

    @NotNull
    public final List<ImageItem> getItems() {
        return this.imageList;
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @Override
    public int getItemCount() {
        return this.imageList.size();
    }

    /**
     * Example: taps at 5000 and 5600 ms give 600 < 1000, so the second is a repeat. A tap at 6700
     * ms then gives 1100, which is not.
     */
    public final boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        boolean isDoubleClick = currentTime - this.lastClickTime < this.clickInterval;
        this.lastClickTime = currentTime;
        return isDoubleClick;
    }
}
