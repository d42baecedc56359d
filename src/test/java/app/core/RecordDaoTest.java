/*
 * Checks the record DAO's date query and its per-month totals for one year against five records
 * that are inserted before each test. Writes go through Records on a separate thread. The LiveData
 * query is observed while the main looper is pumped until a value arrives.
 */
package app.core;

import androidx.lifecycle.LiveData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import entity.BillRecord;
import model.Stats;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RecordDaoTest {
    @Before
    public void records() throws Exception {
        // The database is a shared instance, so the rows from earlier tests are cleared first.
        Records.clear();
        // Two 2025-03-07 rows (a 12.5 expense of type 2 and a 30 income of type 1), a 7.5 expense
        // on 03-08, a 5 expense in November, and a 2024 expense that the 2025 queries must leave
        // out; the last argument sets the date field, 10 through 50.
        Records.insert(Records.record("2025", "03", "07", 2, 12.5f, "餐饮", 0, 10),
                Records.record("2025", "03", "07", 1, 30f, "工资", 0, 20),
                Records.record("2025", "03", "08", 2, 7.5f, "交通", 2, 30),
                Records.record("2025", "11", "01", 2, 5f, "购物", 1, 40),
                Records.record("2024", "03", "07", 2, 99f, "餐饮", 0, 50));
    }

    @Test
    public void dayQueryMatchesTheZeroPaddedDateNewestFirst() throws Exception {
        List<BillRecord> day = day("2025", "03", "07");
        assertEquals(2, day.size());
        // 工资 has date 20 and 餐饮 has date 10, so the larger date comes first.
        assertEquals("工资", day.get(0).tag);
        assertEquals("餐饮", day.get(1).tag);
        // The unpadded "3" and "7" match nothing, because the stored strings are compared as
        // written.
        assertEquals(0, day("2025", "3", "7").size());
    }

    @Test
    public void monthlyTotalsSumOneTypeOfOneYearLatestMonthFirst() throws Exception {
        // March sums 12.5 + 7.5 = 20 and November gives 5, with month 11 listed before 3; the 2024
        // row of 99 is left out.
        List<Stats> expenses = Records.offMain(() -> Records.db().accountsDao().getExpenseTotals(2025));
        assertEquals(2, expenses.size());
        assertEquals(11, expenses.get(0).month);
        assertEquals(5f, expenses.get(0).total, 0f);
        assertEquals(3, expenses.get(1).month);
        assertEquals(20f, expenses.get(1).total, 0f);
        List<Stats> income = Records.offMain(() -> Records.db().accountsDao().getIncomeTotals(2025));
        assertEquals(1, income.size());
        assertEquals(30f, income.get(0).total, 0f);
    }

    private static List<BillRecord> day(String yyyy, String mm, String dd) throws InterruptedException {
        LiveData<List<BillRecord>> live = Records.db().accountsDao().getRecordsByDate(yyyy, mm, dd);
        // LiveData only delivers a value while it has an active observer, so an empty one is
        // attached.
        live.observeForever(list -> { });
        Records.idleUntil(() -> live.getValue() != null);
        return live.getValue();
    }
}
