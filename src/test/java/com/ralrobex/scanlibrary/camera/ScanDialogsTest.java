/*
 * Shows two dialogs over a plain activity. The permission dialog must show its tip, and each
 * button must close it and call the matching listener method. The image preview takes a picture
 * file path and a base64 JPEG, and both must end up drawn in its two image views.
 */
package com.ralrobex.scanlibrary.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.R;
import app.dialog.ImagePreviewDialog;
import app.dialog.PermissionDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanDialogsTest {

    @Test
    public void permissionDialogShowsTipAndCallsTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        // A new dialog is built for each button, confirm first and then cancel, so the calls list
        // must record exactly that order.
        for (int button : new int[] {R.id.btn_confirm, R.id.btn_cancel}) {
            PermissionDialog dialog = new PermissionDialog(activity, resources.R.style.dialogTheme);
            dialog.setDialogClickListener(new PermissionDialog.DialogClickListener() {
                @Override public void onConfirm() { calls.add("confirm"); }
                @Override public void onCancel() { calls.add("cancel"); }
            });
            dialog.show();
            // The tip must contain the camera-and-storage permission phrase.
            assertTrue(((TextView) dialog.findViewById(R.id.tv_tip)).getText().toString().contains("相机与存储权限"));
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
        }
        assertEquals(List.of("confirm", "cancel"), calls);
    }

    @Test
    public void imagePreviewShowsTheOldPictureAndTheDecodedNewOne() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The same 40x30 blue bitmap is written once as a PNG file (the old picture) and once as
        // JPEG bytes at quality 90 (the new picture).
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        File old = new File(activity.getCacheDir(), "old.png");
        try (FileOutputStream out = new FileOutputStream(old)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        ImagePreviewDialog dialog = new ImagePreviewDialog(activity, resources.R.style.dialogTheme);
        dialog.show();
        // The first argument is a file path for the back image, the second a base64 string for the
        // front image.
        dialog.showImage(old.getAbsolutePath(), Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT));
        ImageView back = dialog.findViewById(R.id.backImage), front = dialog.findViewById(R.id.frontImage);
        // The images may load later, so this polls up to 100 times, 20 ms of sleep and 20 ms of
        // looper time each, until both views have a drawable.
        for (int i = 0; i < 100 && (back.getDrawable() == null || front.getDrawable() == null); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertNotNull(back.getDrawable());
        assertNotNull(front.getDrawable());
    }
}
