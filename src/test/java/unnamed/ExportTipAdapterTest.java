/*
 * Shows the adapter in a vertical RecyclerView inside a plain Activity under Robolectric, then
 * checks the item count, the first row's tip text and 45-degree lean, and that the row is 100 dp
 * tall and as wide as the list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.ralrobex.scanlibrary.img.LeanTextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import resources.ExportTipIds;

@RunWith(RobolectricTestRunner.class)
public class ExportTipAdapterTest {
  @Test
  public void listsTwelveTiltedTipRowsOfTheirLayoutsSize() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    RecyclerView list = new RecyclerView(activity);
    list.setLayoutManager(new LinearLayoutManager(activity));
    list.setAdapter(new ExportTipAdapter(activity));
    activity.setContentView(list);
    // Idling the main looper lets the list lay out its rows, so getChildAt(0) is not null.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(12, list.getAdapter().getItemCount());
    LeanTextView tip = list.getChildAt(0).findViewById(ExportTipIds.tip);
    assertEquals(45, tip.getDegrees());
    assertEquals("导出到SK卡或删除图片\n下方操作", tip.getText().toString());
    // Rows take the size their layout gives.
    View row = list.getChildAt(0);
    // 100 dp in pixels, for example round(100 * 1.5) = 150 at density 1.5.
    assertEquals(Math.round(100 * activity.getResources().getDisplayMetrics().density), row.getHeight());
    assertEquals(list.getWidth(), row.getWidth());
  }
}
