/*
 * Runs the accounts main screen under Robolectric. Records.insert adds rows before the activity is
 * built, and the tests then read what the RecyclerView and the popup show. Dates are taken from
 * today's calendar so the rows fall in the month on screen, and Records.clear runs before each
 * test. tapDay turns a day number into touches on the month grid, texts gathers the shown
 * TextViews in tree order, and popupItem finds a touchable popup entry by its text.
 */
package app.core;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.bc.accounts.ui.AccountMainActivity;
import com.ralterix.bc.accounts.utils.calendar.month.MonthCalendarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import app.R;
import app.bill.calendar.BillCalendarFragment;
import entity.BillRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountMainActivityTest {
    private final Calendar today = Calendar.getInstance();
    private final String yyyy = String.valueOf(today.get(Calendar.YEAR));
    /**
     * MONTH is 0-based, so adding 1 and padding to two digits gives the stored form; for example,
     * March becomes "03".
     */
    private final String mm = String.format("%02d", today.get(Calendar.MONTH) + 1);
    /**
     * Any day other than today will do: on the 1st this picks the 2nd, and on any other day it
     * picks the 1st.
     */
    private final int otherDay = today.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1;

    @Before
    public void emptyDatabase() throws Exception {
        Records.clear();
    }

    @Test
    public void tappedDateShowsThatDaysRecordsGroupedWithTotals() throws Exception {
        String dd = String.format("%02d", today.get(Calendar.DAY_OF_MONTH));
        Records.insert(Records.record(yyyy, mm, dd, 2, 12.5f, "餐饮", 0, 1),
                Records.record(yyyy, mm, dd, 1, 100f, "工资", 0, 2),
                Records.record(yyyy, mm, String.format("%02d", otherDay), 2, 8f, "交通", 2, 3));
        AccountMainActivity activity = Robolectric.buildActivity(AccountMainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.scheduleRecyclerId);
        Records.idleUntil(() -> list.getChildCount() > 0);
        assertEquals(today.get(Calendar.YEAR) + "/" + (today.get(Calendar.MONTH) + 1),
                ((TextView) activity.findViewById(R.id.textId)).getText().toString());
        List<String> texts = texts(list);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("支出", "-￥12.5", "收入", "+￥100.0", "工资", "餐饮")));
        assertTrue(!texts.contains("交通"));

        tapDay(activity.findViewById(R.id.monthCalendarId), otherDay);
        Records.idleUntil(() -> texts(list).contains("交通"));
        // After otherDay is tapped, the list holds exactly these texts: a header such as "05月01日",
        // the two summary labels with their totals (+￥0.0 because that day has no income), the
        // tag, the yyyyMMdd date and the amount. The literal "0" before otherDay is correct
        // because otherDay is always 1 or 2.
        assertEquals(Arrays.asList((today.get(Calendar.MONTH) + 1 < 10 ? "0" : "") + (today.get(Calendar.MONTH) + 1)
                        + "月0" + otherDay + "日", "支出", "-￥8.0", "收入", "+￥0.0", "交通", yyyy + mm + "0" + otherDay, "-￥8.0"),
                texts(list));

        // Picks a day that is neither today nor otherDay; for example, today 2 and otherDay 1 give
        // 3. A day with no records must hide the list and show rightLayoutId.
        int emptyDay = otherDay + 1 == today.get(Calendar.DAY_OF_MONTH) ? otherDay + 2 : otherDay + 1;
        tapDay(activity.findViewById(R.id.monthCalendarId), emptyDay);
        Records.idleUntil(() -> list.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rightLayoutId).getVisibility());
    }

    @Test
    public void aRecreatedScreenShowsTheDaysRecords() throws Exception {
        Records.insert(Records.record(yyyy, mm, String.format("%02d", today.get(Calendar.DAY_OF_MONTH)), 2, 12.5f, "餐饮", 0, 1));
        // recreate() destroys and rebuilds the activity, so the day's records have to load again
        // in the new instance.
        AccountMainActivity activity = Robolectric.buildActivity(AccountMainActivity.class).setup().recreate().get();
        RecyclerView list = activity.findViewById(R.id.scheduleRecyclerId);
        Records.idleUntil(() -> list.getChildCount() > 0);
        assertTrue(texts(list).contains("餐饮"));
    }

    @Test
    public void consecutiveRecordsOfADayShareOneSummaryRow() throws Exception {
        AccountMainActivity activity = Robolectric.buildActivity(AccountMainActivity.class).setup().get();
        BillCalendarFragment fragment = (BillCalendarFragment) activity.getSupportFragmentManager().getFragments().get(0);
        List<BillRecord> records = Arrays.asList(Records.record(yyyy, mm, "01", 2, 1f, "餐饮", 0, 3),
                Records.record(yyyy, mm, "01", 1, 2f, "工资", 0, 2), Records.record(yyyy, mm, "02", 2, 4f, "购物", 1, 1));
        // onRecordsChanged is static and takes the fragment as its first parameter, so reflection
        // passes the fragment plus a hand-built list without going through Records.insert.
        ReflectionHelpers.callStaticMethod(BillCalendarFragment.class, "onRecordsChanged",
                ReflectionHelpers.ClassParameter.from(BillCalendarFragment.class, fragment),
                ReflectionHelpers.ClassParameter.from(List.class, records));
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(R.id.scheduleRecyclerId)).getAdapter();
        // header, day 01 summary, two records, day 02 summary, one record, footer
        int[] types = new int[adapter.getItemCount()];
        for (int i = 0; i < types.length; i++) types[i] = adapter.getItemViewType(i);
        // A summary row (2) appears only where the date changes between neighbouring records: day
        // 01's two records share one, and day 02 starts another.
        assertEquals("[1, 2, 3, 3, 2, 3, 4]", Arrays.toString(types));
    }

    @Test
    public void plusTogglesThePopupWhoseItemsOpenTheirScreens() {
        AccountMainActivity activity = Robolectric.buildActivity(AccountMainActivity.class).setup().get();
        View plus = activity.findViewById(R.id.imageId);
        String[][] items = {{"收入", "AddAccountActivity", "1"}, {"支出", "AddAccountActivity", "0"},
                {"账单", "BillActivity", "-1"}, {"设置", "SettingActivity", "-1"}};
        // Each round opens the popup, taps one entry, and checks that the popup closed and that
        // the started activity has the right class and viewType. -1 is the getIntExtra default, so
        // it also matches when the extra is absent.
        for (String[] item : items) {
            plus.performClick();
            PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            popupItem(popup.getContentView(), item[0]).performClick();
            assertFalse(popup.isShowing());
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals("com.ralterix.bc.accounts.ui." + item[1], started.getComponent().getClassName());
            assertEquals(Integer.parseInt(item[2]), started.getIntExtra("viewType", -1));
        }
        // A second click in a row must close the popup that the first click opened.
        plus.performClick();
        plus.performClick();
        assertFalse(shadowOf(activity.getApplication()).getLatestPopupWindow().isShowing());
    }

    private static View popupItem(View root, String text) {
        // Only touchable views are searched, so a non-touchable view with the same text is
        // skipped; if nothing matches, the test fails with the text as its message.
        for (View v : root.getTouchables()) {
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        }
        throw new AssertionError(text);
    }

    private static void tapDay(MonthCalendarView calendar, int day) {
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // The test treats column 0 as Sunday, so DAY_OF_WEEK of the 1st minus 1 gives its column.
        // For example, if the 1st is a Wednesday (4), day 10 is cell 12: column 5, row 1.
        int cell = first.get(Calendar.DAY_OF_WEEK) - 1 + day - 1;
        float x = calendar.getWidth() / 7f * (cell % 7 + 0.5f);
        // The view is split into 7 equal rows; the extra 1 skips the top row, and the 0.5 on both
        // axes aims at the centre of the cell.
        float y = calendar.getHeight() / 7f * (cell / 7 + 1.5f);
        long now = SystemClock.uptimeMillis();
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        // isShown leaves out hidden views and views inside hidden parents; the walk is
        // depth-first, so texts come out in layout order.
        if (view instanceof TextView && view.isShown()) found.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }
}
