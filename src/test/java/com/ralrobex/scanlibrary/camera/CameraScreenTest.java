/*
 * Drives the camera activity under Robolectric, opened with a viewFromType mode in its intent. The
 * tests cover the flash button's icon cycle, the brightness bar, the album button, a saved picture
 * that cannot be read, and the camera permission request and its refusal. Each test first sets up
 * ScanUtils with the test application. Each open runs the activity's setup and then drains the
 * main looper before anything is asserted.
 */
package com.ralrobex.scanlibrary.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.camera.core.ImageCapture;

import com.ralrobex.scanlibrary.utils.ScanUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import album.AlbumActivity;
import resources.R;

@RunWith(RobolectricTestRunner.class)
public class CameraScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before every test, so each activity opened here finds ScanUtils already set up with
        // the test application.
        ScanUtils.instance.init(app);
    }

    private NewMtCameraMaginActivity open(int mode) {
        Intent intent = new Intent(app, NewMtCameraMaginActivity.class).putExtra("viewFromType", mode);
        NewMtCameraMaginActivity camera = Robolectric.buildActivity(NewMtCameraMaginActivity.class, intent).setup().get();
        // Drains work posted to the main thread during setup, so assertions see the settled
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        return camera;
    }

    @Test
    public void flashCyclesItsIconAndBarsSetBrightnessAndAlbumOpens() throws Exception {
        // Both permissions are granted before the screen opens; the last test shows what happens
        // when they are not.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        NewMtCameraMaginActivity camera = open(5);
        ImageButton flash = camera.findViewById(R.id.flashButton);
        // Three clicks must show the on, auto and off icons in that order. Comparing constant
        // states checks that the same drawable resource is shown, not the same object.
        for (int icon : new int[] {R.drawable.flashOn, R.drawable.flashAuto, R.drawable.flashOff}) {
            flash.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertSame(camera.getDrawable(icon).getConstantState(), flash.getDrawable().getConstantState());
        }
        SeekBar brightness = camera.findViewById(R.id.brightnessBar);
        // The bar starts at 127; moving it to the top, 255, must set the window's screen
        // brightness to full, 1.0.
        assertEquals(127, brightness.getProgress());
        brightness.setProgress(255);
        assertEquals(1.0f, camera.getWindow().getAttributes().screenBrightness, 0.001f);
        camera.findViewById(R.id.switchCameraButton).performClick();
        // The album thumbnail arrives later, so this polls up to 100 times, about 2 seconds,
        // idling the looper between checks.
        for (int i = 0; i < 100 && ((ImageView) camera.findViewById(R.id.albumButton)).getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(((ImageView) camera.findViewById(R.id.albumButton)).getDrawable());
        camera.findViewById(R.id.albumButton).performClick();
        assertEquals(AlbumActivity.class.getName(),
                shadowOf(camera).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void unreadablePictureEndsInAToastWithNoDialogLeft() throws Exception {
        NewMtCameraMaginActivity camera = open(5);
        File file = new File(app.getCacheDir(), "unreadable.jpg");
        Files.write(file.toPath(), "not a picture".getBytes());
        // No saved Uri is passed, so the callback works from the file given to its constructor,
        // here text that no decoder can read as a picture.
        new PhotoSaveCallback(file, camera).onImageSaved(new ImageCapture.OutputFileResults(null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("识别异常，请稍后重试。", ShadowToast.getTextOfLatestToast());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Either no dialog was ever made or the last one is dismissed; both mean no loading dialog
        // is left open.
        assertTrue(dialog == null || !dialog.isShowing());
    }

    @Test
    public void permissionsAreAskedOnceThenRefused() {
        NewMtCameraMaginActivity camera = open(5);
        // The screen asks for permissions with request code 10 as soon as it opens.
        assertEquals(10, shadowOf(camera).getLastRequestedPermission().requestCode);
        // -1 is a denied result; a denial must finish the screen and show the no-permission toast.
        camera.onRequestPermissionsResult(10, new String[] {Manifest.permission.CAMERA}, new int[] {-1});
        assertTrue(camera.isFinishing());
        assertEquals("没有相机授权与本地存储权限授权，无法使用！", ShadowToast.getTextOfLatestToast());

        // A second screen opened after the refusal finishes at once without asking again, so the
        // refusal outlives the first activity instance.
        NewMtCameraMaginActivity again = open(5);
        assertTrue(again.isFinishing());
        assertEquals(null, shadowOf(again).getLastRequestedPermission());

        // The camera grant is all that can be asked at run time on this system.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertFalse(open(5).isFinishing());
    }
}
