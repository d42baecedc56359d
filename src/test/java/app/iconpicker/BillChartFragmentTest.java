/*
 * Seeds the database with rows from this year and last year, opens BillActivity, and checks that
 * the line chart and the month list both show only this year's monthly expense and income totals.
 * The rows are written on a thread that is joined before the activity starts. The test then pumps
 * the main looper until the list adapter holds 12 rows. Last, a tap on the logo must finish the
 * activity.
 */
package app.iconpicker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.ralterix.bc.accounts.db.AccountsDataBase;
import com.ralterix.bc.accounts.ui.BillActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.R;
import entity.BillRecord;
import keypad.DateUtils;

@RunWith(RobolectricTestRunner.class)
public class BillChartFragmentTest {

    /**
     * The day is fixed at "07" and tag and date keep their defaults; type 2 is counted as expense
     * and type 1 as income, as the chart checks show.
     */
    private static BillRecord record(int year, String month, int type, float money) {
        BillRecord r = new BillRecord();
        r.dateYYYY = "" + year;
        r.dateMM = month;
        r.dateDD = "07";
        r.type = type;
        r.money = money;
        return r;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void chartAndRowsShowThisYearsMonthlyTotals() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // The current year is used because the screen's totals are checked for this year, while
        // the year - 1 rows must not show.
        int year = DateUtils.currentYear();
        Thread insert = new Thread(() -> {
            AccountsDataBase db = AccountsDataBase.getInstance(ctx);
            // The database is a shared instance, so rows from other tests are cleared first.
            db.clearAllTables();
            // March expenses give 12.5 + 7.5 = 20, March income gives 100 and November expense
            // gives 30; the 999 rows from last year must not show.
            db.accountsDao().insertRecord(record(year, "03", 2, 12.5f));
            db.accountsDao().insertRecord(record(year, "03", 2, 7.5f));
            db.accountsDao().insertRecord(record(year, "03", 1, 100f));
            db.accountsDao().insertRecord(record(year, "11", 2, 30f));
            db.accountsDao().insertRecord(record(year - 1, "03", 2, 999f));
            db.accountsDao().insertRecord(record(year - 1, "05", 1, 999f));
        });
        insert.start();
        // Joining makes sure every row is written before the activity queries.
        insert.join();

        BillActivity activity = Robolectric.buildActivity(BillActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.eventListId);
        // At most 200 rounds of 20 ms, stopping once the adapter holds 12 items; a timeout is not
        // reported here but through the asserts below.
        for (int i = 0; i < 200 && (rows.getAdapter() == null || rows.getAdapter().getItemCount() < 12); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        LineChart chart = activity.findViewById(R.id.chartId);
        // Data set 0 is expense and 1 is income, as the label checks confirm.
        LineDataSet expense = chart.getData().getDataSetByIndex(0);
        LineDataSet income = chart.getData().getDataSetByIndex(1);
        assertEquals("支出", expense.getLabel());
        assertEquals("收入", income.getLabel());
        assertEquals(12, expense.getEntryCount());
        assertEquals(12, income.getEntryCount());
        // Each month 1 to 12 has one entry with x equal to the month, and months without records
        // show 0.
        for (int m = 1; m <= 12; m++) {
            assertEquals(m, expense.getEntryForIndex(m - 1).getX(), 0f);
            assertEquals(m, income.getEntryForIndex(m - 1).getX(), 0f);
            assertEquals(m == 3 ? 20f : m == 11 ? 30f : 0f, expense.getEntryForIndex(m - 1).getY(), 0.001f);
            assertEquals(m == 3 ? 100f : 0f, income.getEntryForIndex(m - 1).getY(), 0.001f);
        }

        // RecyclerView creates its child rows only on measure and layout; 3000 px of height fits
        // all 12.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 3000);
        assertEquals(12, rows.getChildCount());
        for (int i = 0; i < 12; i++) {
            // Rows run from the newest month down: child 0 is December and child 11 is January.
            int m = 12 - i;
            View row = rows.getChildAt(i);
            assertEquals(m + "月", text(row, R.id.thirdText));
            // Amounts are shown with a yuan sign and one decimal, so the 20f March total reads
            // "¥20.0".
            assertEquals(m == 3 ? "¥20.0" : m == 11 ? "¥30.0" : "¥0.0", text(row, R.id.firstText));
            assertEquals(m == 3 ? "¥100.0" : "¥0.0", text(row, R.id.secondText));
        }

        activity.findViewById(R.id.logoId).performClick();
        assertTrue(activity.isFinishing());
    }
}
