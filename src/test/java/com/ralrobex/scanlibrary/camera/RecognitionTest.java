/*
 * Runs recognition flows against a local RecognitionServer that is started fresh for each test.
 * Its address is placed in the scan.service system property and removed after the test. Replies
 * from Recognition callbacks are collected in a blocking queue and read with a timeout. Full flows
 * open the camera screen for a mode and wait until its presenter holds a token. Then a one-colour
 * picture goes through PhotoSaveCallback, and the test waits for the loading dialog to close
 * before checking the toast, the dialog or the started activity.
 */
package com.ralrobex.scanlibrary.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import androidx.camera.core.ImageCapture;
import androidx.lifecycle.ViewModelProvider;

import com.ralrobex.scanlibrary.bean.DiscernInfoBean;
import com.ralrobex.scanlibrary.utils.ScanUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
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
import java.io.IOException;
import java.time.Duration;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.R;
import app.dialog.ImagePreviewDialog;
import app.dialog.LoadingDialog;
import app.network.HttpManager;
import app.network.Recognition;
import app.network.ResultCallback;
import okhttp3.FormBody;
import recognition.RecognitionServer;
import viewmodel.CameraPresenter;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecognitionTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; the real port is read back from the server's
        // address.
        server = RecognitionServer.start(0);
        // Cleared again in tearDown, so the local address does not carry over into other tests.
        System.setProperty("scan.service", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        ScanUtils.instance.init(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("scan.service");
    }

    @Test
    public void repliesEndInErrorTextsNamesOrTheCompareDialog() throws Exception {
        // Each reply adds one item; poll waits up to 5 seconds and returns null if nothing came,
        // which fails the following assertion.
        BlockingQueue<Object> got = new ArrayBlockingQueue<>(4);
        // All five callbacks feed the same queue, so only the text that arrives is checked, not
        // which callback delivered it.
        Recognition recognition = new Recognition(got::add, got::add, got::add, got::add, got::add);
        String token = "rest/2.0/image-classify/v1/currency?access_token=none";
        FormBody body = new FormBody.Builder().add("image", "x").build();
        // The same token and body go first through forList and then through forType(6); the
        // server's replies must end in two different error texts.
        HttpManager.getInstance().postForm(token, body, recognition.forList(token));
        assertEquals("今日次数已经用完", got.poll(5, TimeUnit.SECONDS));
        HttpManager.getInstance().postForm(token, body, recognition.forType(6));
        assertEquals("识别失败", got.poll(5, TimeUnit.SECONDS));

        // Mode: picture colour, then the toast it ends in (null: the compare dialog with the processed picture).
        Object[][] runs = {{6, Color.RED, "人民币 100元"}, {11, Color.rgb(128, 0, 128), "红葡萄酒"},
                {16, Color.BLUE, "人民币 10元"}, {15, Color.GRAY, null}, {4, Color.YELLOW, null}};
        // Toasts are reset before each run, so a toast left from an earlier run cannot match. A
        // null expected toast means no toast at all and a showing ImagePreviewDialog instead.
        for (Object[] run : runs) {
            ShadowToast.reset();
            submit(open((Integer) run[0]), (Integer) run[1]);
            Dialog shown = ShadowDialog.getLatestDialog();
            assertEquals(run[2], ShadowToast.getTextOfLatestToast());
            // True exactly when no toast is expected, so a run cannot pass by showing both a toast
            // and the preview or by showing neither.
            assertEquals(run[2] == null, shown instanceof ImagePreviewDialog && shown.isShowing());
        }
    }

    @Test
    public void aServiceThatIsDownEndsInAFailureToast() throws Exception {
        // With the server stopped, the request cannot connect, and onError must receive an
        // IOException within 10 seconds.
        server.stop(0);
        BlockingQueue<Object> got = new ArrayBlockingQueue<>(1);
        HttpManager.getInstance().get("oauth/2.0/token?key=", "none", new ResultCallback() {
            @Override
            public void onSuccess(String result) {
                got.add(result);
            }

            @Override
            public void onError(int code, Throwable throwable) {
                got.add(throwable);
            }
        });
        assertTrue(got.poll(10, TimeUnit.SECONDS) instanceof IOException);

        // No token came: mode 16 still sends the picture, and the failure ends the loading.
        Intent intent = new Intent(app, NewMtCameraMaginActivity.class).putExtra("viewFromType", 16);
        // Built directly rather than through open, because open waits for a token that never
        // arrives while the service is down.
        submit(Robolectric.buildActivity(NewMtCameraMaginActivity.class, intent).setup().get(), Color.BLUE);
        assertEquals("识别失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void labelsOfAPictureOpenTheDetailsScreen() throws Exception {
        NewMtCameraMaginActivity camera = open(5);
        File sent = submit(camera, Color.GREEN);
        Intent details = shadowOf(camera).getNextStartedActivity();
        // The details intent carries the path of the compressed copy as imageUrl, and the camera
        // screen finishes after starting it.
        assertEquals(sent.getAbsolutePath(), details.getStringExtra("imageUrl"));
        assertTrue(camera.isFinishing());

        // The intent the camera produced starts the details screen, which lists a label line and
        // an object line for each result, with a blank line between results.
        BodyScanDetailsActivity screen = Robolectric.buildActivity(BodyScanDetailsActivity.class, details).setup().get();
        String lines = ((TextView) screen.findViewById(R.id.scanInfoText)).getText().toString();
        assertTrue(lines, lines.startsWith("识别标签：颜色\n识别物体：绿色\n\n识别标签：图像\n识别物体：横幅图片"));
        screen.findViewById(R.id.backButton).performClick();
        assertTrue(screen.isFinishing());

        // putExtra replaces the scanInfo list with an empty one, which must show the no-labels
        // text instead.
        details.putExtra("scanInfo", new ArrayList<DiscernInfoBean>());
        screen = Robolectric.buildActivity(BodyScanDetailsActivity.class, details).setup().get();
        assertEquals("暂无识别到相关标签与物体信息", ((TextView) screen.findViewById(R.id.scanInfoText)).getText().toString());
    }

    private NewMtCameraMaginActivity open(int mode) throws Exception {
        Intent intent = new Intent(app, NewMtCameraMaginActivity.class).putExtra("viewFromType", mode);
        NewMtCameraMaginActivity camera = Robolectric.buildActivity(NewMtCameraMaginActivity.class, intent).setup().get();
        // ViewModelProvider returns the same presenter instance the activity holds, so its token
        // LiveData can be watched from here.
        CameraPresenter presenter = new ViewModelProvider(camera).get(CameraPresenter.class);
        waitFor(() -> presenter.tokenLiveData().getValue() != null);
        return camera;
    }

    /** A picture saved by the camera goes through PhotoSaveCallback; returns the compressed copy that was sent. */
    private File submit(NewMtCameraMaginActivity camera, int colour) throws Exception {
        // A 1600x1200 picture of one colour is saved as PNG; the copy that is sent must appear as
        // a non-empty, smaller JPEG under cache/compress with the same base name.
        Bitmap picture = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(colour);
        File file = new File(app.getCacheDir(), "shot" + colour + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        new PhotoSaveCallback(file, camera).onImageSaved(new ImageCapture.OutputFileResults(null));
        File sent = new File(app.getCacheDir(), "compress/shot" + colour + ".jpg");
        assertTrue(sent.length() > 0 && sent.length() < file.length());
        // The cast fails unless the latest dialog is the loading dialog, and it must already be
        // showing right after the callback.
        LoadingDialog loading = (LoadingDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        waitFor(() -> !loading.isShowing());
        return sent;
    }

    /**
     * Checks up to 250 times, each after a 20 ms sleep and a 20 ms advance of the looper (about 5
     * seconds in all), then asserts the condition so a timeout fails the test.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }
}
