/*
 * Shows two images in one dialog: showImage hands its first argument to Glide as given for the
 * back image view, and decodes the second from Base64 into a Bitmap for the front image view. The
 * layout is inflated and bound in the constructor, so showImage can be called right after
 * construction, before the dialog is shown.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;

import resources.LayoutIds;

import app.ui.binding.ImagePairBinding;

/**
 * 描述：图片对比
 */
public final class ImagePreviewDialog extends Dialog {
    private ImagePairBinding binding;

    private Context context;

    public ImagePreviewDialog(Context context, int theme) {
        super(context, theme);

        this.context = context;

        // 在构造函数中进行视图初始化
        initViews();
    }

    private final void initViews() {
        // 在这里初始化视图
        View view = LayoutInflater.from(getContext()).inflate(LayoutIds.layout_image, null);
        binding = ImagePairBinding.bind(view);
        setContentView(binding.getRoot());
    }

    public final void showImage(String oldPic, String newPic) {
        try {
            // Convert newPic from a Base64 string to Bitmap
            byte[] imageBytes = Base64.decode(newPic, Base64.DEFAULT);
            Bitmap decodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);

            // Load oldPic directly
            Glide.with(getContext())
                    .load(oldPic)
                    .into(binding.backImage);

            // Load the decoded newPic bitmap
            Glide.with(getContext())
                    .load(decodedImage)  // Load the Bitmap directly
                    .into(binding.frontImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
