/*
 * Checks the companion's image and video rules against real files, and its loadFiles scan, which
 * reports images and videos through one callback on another thread. Files come from
 * AlbumActivityTest.put, so they are zero-filled unless written here. load() waits up to ten
 * seconds on a latch for the callback.
 */
package app.image.source;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.os.Environment;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LocalSourcesUtilsTest {
  private static final LocalSourcesUtils.Companion U = LocalSourcesUtils.Companion;

  private static String put(String path, int size) throws Exception {
    return AlbumActivityTest.put(path, size).getPath();
  }

  @Test
  public void imageAndVideoRules() throws Exception {
    // 10240 bytes is accepted and 10239 is refused, so 10240 is the smallest accepted size.
    assertTrue(U.isImageFile(put("a/big.png", 10240)));
    assertFalse(U.isImageFile(put("a/small.jpg", 10239)));
    // Paths through an emoji folder or a .AndroidSystemImg folder are refused despite their size.
    assertFalse(U.isImageFile(put("a/emoji/big.png", 20000)));
    assertFalse(U.isImageFile(put("a/.AndroidSystemImg/big.jpg", 20000)));
    assertFalse(U.isImageFile(put("a/big.oct", 20000)));
    assertFalse(U.isImageFile(put("a/noise.dat", 20000)));
    // Random pixels from a fixed seed keep the compressed PNG at 10240 bytes or more. The .img
    // name holding real PNG bytes is accepted, where the zero-filled .dat above is not.
    Bitmap noise = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
    Random r = new Random(1);
    for (int x = 0; x < 100; x++) for (int y = 0; y < 100; y++) noise.setPixel(x, y, r.nextInt());
    File pic = new File(Environment.getExternalStorageDirectory(), "a/picture.img");
    try (FileOutputStream out = new FileOutputStream(pic)) { noise.compress(Bitmap.CompressFormat.PNG, 100, out); }
    assertTrue(pic.length() >= 10240);
    assertTrue(U.isImageFile(pic.getPath()));
    assertTrue(U.isVideoFile("x.mp4") && U.isVideoFile("x.avi") && U.isVideoFile("x.rmvb"));
  }

  @Test
  public void upperCaseVideoNamesAreListed() throws Exception {
    // A 10-byte file named in upper case is still listed as a video.
    put("Movies/CLIP.MP4", 10);
    // Index 1 holds the videos, from the callback's second argument.
    List<ImageItem> videos = load().get(1);
    assertEquals(1, videos.size());
    assertTrue(videos.get(0).getPath().endsWith("Movies/CLIP.MP4"));
  }

  private static List<List<ImageItem>> load() throws Exception {
    List<List<ImageItem>> found = new ArrayList<>();
    CountDownLatch done = new CountDownLatch(1);
    U.loadFiles((images, videos) -> {
      // Copies are stored, so the test reads the lists as they stood when the callback ran.
      found.add(new ArrayList<>(images));
      found.add(new ArrayList<>(videos));
      done.countDown();
    });
    assertTrue(done.await(10, TimeUnit.SECONDS));
    return found;
  }

  @Test
  public void scanSplitsTopLevelIntoThirdsAndFindsEachFileOnce() throws Exception {
    put("d0/x.jpg", 11000);
    put("d1/y.mp4", 10);
    // The 0-byte video is not listed, so d1 gives one video.
    put("d1/empty.mp4", 0);
    List<List<ImageItem>> two = load();
    assertEquals(1, two.get(0).size());
    assertEquals(1, two.get(1).size());
    // Type 1 marks a video and type 0 an image.
    assertEquals(1, two.get(1).get(0).getType());
    // The earlier files stay on disk, so ten top-level folders now give x.jpg plus eight p.png:
    // nine images, each found once.
    for (int i = 2; i < 10; i++) put("d" + i + "/p.png", 11000);
    List<List<ImageItem>> ten = load();
    assertEquals(9, ten.get(0).size());
    // The reported size is the file length.
    assertEquals(11000, ten.get(0).get(0).getSize());
    assertEquals(0, ten.get(0).get(0).getType());
  }
}
