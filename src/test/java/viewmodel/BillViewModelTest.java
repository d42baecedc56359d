/*
 * Robolectric tests of the view model's LiveData: month rows built from expense and income totals,
 * and an empty expense list leaving no selection. observeForever keeps the derived data active
 * without a lifecycle owner, and each emitted list lands in seen, so the checks read the latest.
 */
package viewmodel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import model.MonthSummary;
import model.Stats;

@RunWith(RobolectricTestRunner.class)
public class BillViewModelTest {

    /**
     * Builds one monthly total; months run 1 to 12, as the checks from month 12 down to 1 show.
     */
    private static Stats stats(int month, float money) {
        Stats s = new Stats();
        s.month = month;
        s.total = money;
        return s;
    }

    @Test
    public void monthRowsRunDecemberToJanuaryWithMissingMonthsZeroAndFollowNewTotals() {
        BillViewModel vm = new BillViewModel();
        List<List<MonthSummary>> seen = new ArrayList<>();
        vm.getMonthSummaries().observeForever(seen::add);
        vm.monthlyExpenses.setValue(Arrays.asList(stats(11, 30f), stats(3, 20f)));
        vm.monthlyIncomes.setValue(Arrays.asList(stats(3, 100f)));
        shadowOf(Looper.getMainLooper()).idle();

        List<MonthSummary> rows = seen.get(seen.size() - 1);
        assertEquals(12, rows.size());
        for (int i = 0; i < 12; i++) {
            // Row i holds month 12 - i, so row 0 is December, row 9 is March and row 11 is
            // January.
            int m = 12 - i;
            assertEquals(m, rows.get(i).month);
            assertEquals(m == 3 ? 20f : m == 11 ? 30f : 0f, rows.get(i).expense, 0f);
            assertEquals(m == 3 ? 100f : 0f, rows.get(i).income, 0f);
        }

        // New income totals rebuild the rows with the same expenses.
        vm.monthlyIncomes.setValue(Arrays.asList(stats(1, 5f)));
        shadowOf(Looper.getMainLooper()).idle();
        rows = seen.get(seen.size() - 1);
        // Row 11 is January and gets the new income of 5; row 9, March, loses its old income of
        // 100 but keeps its expense of 20.
        assertEquals(5f, rows.get(11).income, 0f);
        assertEquals(0f, rows.get(9).income, 0f);
        assertEquals(20f, rows.get(9).expense, 0f);
    }

    @Test
    public void anEmptyIconListLeavesTheSelectionEmpty() {
        BillViewModel vm = new BillViewModel();
        vm.getAllExpenses();
        vm.setExpenses(new ArrayList<>());
        vm.updateExpenses(new ArrayList<>());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(vm.selectedExpense.getValue());
    }
}
