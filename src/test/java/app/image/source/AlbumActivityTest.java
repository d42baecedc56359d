/*
 * Writes files under Robolectric's external storage, opens AlbumActivity and checks the scan
 * results in the grid, the "(selected/total)" counter, the six-item limit on picking, deletion
 * both from the grid and from disk, and deletion from the detail screen. open() builds the
 * activity and waits for the adapter to fill. close() runs after every test. The static put and
 * await helpers are also used by LocalSourcesUtilsTest.
 */
package app.image.source;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.text.format.Formatter;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import album.AlbumActivity;
import com.ralrobex.scanlibrary.img.ImgDetailsActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class AlbumActivityTest {
  private ActivityController<AlbumActivity> controller;
  private AlbumActivity album;

  /**
   * Creates missing parent folders and writes size zero bytes, so only the path and the length
   * matter to the scan rules.
   */
  static File put(String path, int size) throws Exception {
    File f = new File(Environment.getExternalStorageDirectory(), path);
    f.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(f)) { out.write(new byte[size]); }
    return f;
  }

  static void await(BooleanSupplier done) throws Exception {
    // At most 250 rounds of 20 ms, about five seconds, and then fails with "timed out".
    for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue("timed out", done.getAsBoolean());
  }

  private RecyclerView grid() { return album.findViewById(app.R.id.recyclerView); }

  private String count() { return ((TextView) album.findViewById(app.R.id.countText)).getText().toString(); }

  private android.view.View cell(int position, int id) {
    // findViewHolderForAdapterPosition gives null for a position without a laid-out holder, so the
    // position must be on screen.
    return grid().findViewHolderForAdapterPosition(position).itemView.findViewById(id);
  }

  private void open() throws Exception {
    controller = Robolectric.buildActivity(AlbumActivity.class).setup();
    album = controller.get();
    // Returns only once at least one item is listed, which means the tests must first create files
    // the scan accepts.
    await(() -> grid().getAdapter().getItemCount() > 0);
  }

  @After
  public void close() { controller.pause().stop().destroy(); }

  @Test
  public void scanFillsGridWithSizesAndSources() throws Exception {
    put("DCIM/Camera/a.jpg", 20000);
    put("tencent/微信/b.png", 30000);
    put("Movies/c.mp4", 500); // Robolectric's storage folder name holds "cache"
    open();
    // The last dialog shown is the loading dialog, and it is already dismissed by the time items
    // appear.
    assertTrue(ShadowDialog.getLatestDialog() instanceof app.dialog.LoadingDialog);
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    assertEquals(3, grid().getAdapter().getItemCount());
    assertEquals("(0/3)", count());
    java.util.Set<String> cells = new java.util.HashSet<>();
    for (int i = 0; i < 3; i++) {
      // The order of the cells is not asserted, so each source label and size pair goes into a
      // set.
      cells.add(((TextView) cell(i, app.R.id.sourceLabel)).getText() + " " + ((TextView) cell(i, app.R.id.sizeText)).getText());
    }
    assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("相册 " + Formatter.formatFileSize(album, 20000),
        "微信 " + Formatter.formatFileSize(album, 30000), "缓存 " + Formatter.formatFileSize(album, 500))), cells);
    assertEquals(android.view.View.GONE, cell(2, app.R.id.sourceLabel).getVisibility());
  }

  @Test
  public void selectsAtMostSixAndDeletesThem() throws Exception {
    File[] files = new File[8];
    for (int i = 0; i < 8; i++) files[i] = put("Pictures/p" + i + ".jpg", 11000);
    open();
    // Delete with nothing selected only shows a toast.
    album.findViewById(app.R.id.deleteButton).performClick();
    assertEquals("请至少选中一个文件", ShadowToast.getTextOfLatestToast());
    // The seventh pick is refused with a toast, and the counter stays at 6 of 8.
    for (int i = 0; i < 7; i++) cell(i, app.R.id.selectIcon).performClick();
    assertEquals("单词操作只支持6张图", ShadowToast.getTextOfLatestToast());
    assertEquals("(6/8)", count());
    album.findViewById(app.R.id.deleteButton).performClick();
    // Deletion completes asynchronously; the counter reading "(0/2)" shows that the selection was
    // cleared and six items were removed.
    await(() -> count().equals("(0/2)"));
    assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    assertEquals(2, grid().getAdapter().getItemCount());
    assertEquals(2, left(files));
  }

  @Test
  public void selectAllAndNoneReachDelete() throws Exception {
    File[] files = new File[7];
    for (int i = 0; i < 7; i++) files[i] = put("Pictures/p" + i + ".jpg", 11000);
    open();
    // Select-all after a single pick still gives 7 of 7, cancel clears every pick, and select-all
    // is not held to six: all seven are deleted.
    cell(0, app.R.id.selectIcon).performClick();
    album.findViewById(app.R.id.selectAllButton).performClick();
    assertEquals("(7/7)", count());
    album.findViewById(app.R.id.cancelButton).performClick();
    assertEquals("(0/7)", count());
    album.findViewById(app.R.id.deleteButton).performClick();
    assertEquals("请至少选中一个文件", ShadowToast.getTextOfLatestToast());
    album.findViewById(app.R.id.selectAllButton).performClick();
    album.findViewById(app.R.id.deleteButton).performClick();
    await(() -> count().equals("(0/0)"));
    assertEquals(0, left(files));
  }

  @Test
  public void secondVisitStartsWithNothingPicked() throws Exception {
    // A pick made before the activity is destroyed is gone in the new one, so delete only shows a
    // toast and both files remain.
    File[] files = { put("Pictures/a.jpg", 11000), put("Pictures/b.jpg", 11000) };
    open();
    cell(0, app.R.id.selectIcon).performClick();
    close();
    open();
    album.findViewById(app.R.id.deleteButton).performClick();
    assertEquals("请至少选中一个文件", ShadowToast.getTextOfLatestToast());
    assertEquals(2, left(files));
  }

  /**
   * Counts the files still on disk.
   */
  private static int left(File[] files) {
    int left = 0;
    for (File f : files) if (f.exists()) left++;
    return left;
  }

  @Test
  public void detailScreenDeletionDropsItem() throws Exception {
    File a = put("Pictures/a.jpg", 11000);
    put("Pictures/b.jpg", 11000);
    open();
    int first = grid().getAdapter().getItemCount();
    // A second tap starts nothing more: only one started intent is queued.
    cell(1, app.R.id.detailButton).performClick();
    cell(1, app.R.id.detailButton).performClick();
    Intent started = shadowOf(album).getNextStartedActivity();
    assertNull(shadowOf(album).getNextStartedActivity());
    // The item is read from the extra under the key that the detail screen uses.
    ImageItem item = (ImageItem) started.getSerializableExtra(ImgDetailsActivity.Extras.INSTANCE.itemKey());
    Activity details = Robolectric.buildActivity(ImgDetailsActivity.class, started).setup().get();
    // Deleting on the detail screen removes the file and finishes that screen; its result intent
    // is then handed back to the album as RESULT_OK.
    details.findViewById(app.R.id.detailDelete).performClick();
    assertTrue(details.isFinishing());
    assertFalse(new File(item.getPath()).exists());
    shadowOf(album).receiveResult(started, Activity.RESULT_OK, shadowOf(details).getResultIntent());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(first - 1, grid().getAdapter().getItemCount());
    // File a still exists exactly when it was not the item shown, so only the shown item was
    // deleted.
    assertTrue(a.exists() != item.getPath().equals(a.getPath()));
  }
}
