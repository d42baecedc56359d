/*
 * Opens the add-record screen with a viewType extra, picks a category in the grid, enters an
 * amount on the app's keypad, and checks what ends up in the store. press sends keys straight to
 * the KeyboardView's action listener, which it gets by reflection. today reads the day's records
 * back through the DAO's LiveData. The grid sizes show that viewType 0 gives eight expense
 * categories and 1 gives four income ones.
 */
package app.core;

import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ralterix.bc.accounts.ui.AddAccountActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import app.R;
import entity.BillRecord;
import keypad.DateUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AddAccountActivityTest {
    @Before
    public void emptyDatabase() throws Exception {
        Records.clear();
    }

    @Test
    public void keypadSumIsStoredAsAnExpenseOfTheChosenCategory() throws Exception {
        AddAccountActivity activity = start(0);
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // Index 2 in the grid is the category that the stored tag and tagId are later checked
        // against.
        assertEquals(8, grid.getAdapter().getItemCount());
        grid.getChildAt(2).performClick();
        Records.idleUntil(() -> false);
        // The keys are pressed one character at a time and the keypad evaluates the sum, so the
        // stored amount is 20.0.
        press(activity, "12.5+7.5");
        press(activity, "完成");
        Records.idleUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());

        String today = DateUtils.formatDate(System.currentTimeMillis());
        BillRecord stored = today(today).get(0);
        assertEquals(2, stored.type);
        assertEquals(20.0f, stored.money, 0f);
        assertEquals("交通", stored.tag);
        assertEquals(2, stored.tagId);
        // The date is stored both as separate year, month and day strings and as a timestamp, and
        // each form must equal today's yyyyMMdd.
        assertEquals(today, stored.dateYYYY + stored.dateMM + stored.dateDD);
        assertEquals(today, DateUtils.formatDate(stored.date));
    }

    @Test
    public void incomeScreenShowsIncomeTabAndCategoriesAndTabsSwitchThem() throws Exception {
        AddAccountActivity activity = start(1);
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        assertEquals(4, grid.getAdapter().getItemCount());
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(1, tabs.getSelectedTabPosition());
        tabs.getTabAt(0).select();
        Records.idleUntil(() -> false);
        assertEquals(8, grid.getAdapter().getItemCount());
        // The last expense category is picked, then the income tab is shown again. The stored
        // record still gets income index 0, so a pick on one tab does not carry over to the other.
        grid.getChildAt(7).performClick();
        Records.idleUntil(() -> false);
        tabs.getTabAt(1).select();
        Records.idleUntil(() -> false);
        assertEquals(4, grid.getAdapter().getItemCount());
        press(activity, "3");
        press(activity, "完成");
        Records.idleUntil(activity::isFinishing);
        BillRecord stored = today(DateUtils.formatDate(System.currentTimeMillis())).get(0);
        assertEquals(1, stored.type);
        assertEquals("工资", stored.tag);
        assertEquals(0, stored.tagId);
    }

    private static AddAccountActivity start(int viewType) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddAccountActivity.class).putExtra("viewType", viewType);
        AddAccountActivity activity = Robolectric.buildActivity(AddAccountActivity.class, intent).setup().get();
        Records.idleUntil(() -> false);
        return activity;
    }

    /** Presses keys of the app's keypad by their labels: a whole label, or each character of it. */
    static void press(android.app.Activity activity, String labels) {
        KeyboardView view = activity.findViewById(R.id.keyboardView);
        KeyboardView.OnKeyboardActionListener listener = ReflectionHelpers.callInstanceMethod(view, "getOnKeyboardActionListener");
        // A label longer than one character that is not made only of digits, '.', '+' and '-' is
        // matched whole, as with "完成". Anything else is split into single characters; split("")
        // gives no leading empty string.
        for (String label : labels.length() > 1 && !labels.matches("[0-9.+-]+") ? new String[]{labels} : labels.split("")) {
            for (Keyboard.Key key : view.getKeyboard().getKeys()) {
                // Every key whose label matches is sent, with its first code as the primary code.
                if (label.contentEquals(key.label)) listener.onKey(key.codes[0], key.codes);
            }
        }
    }

    private static List<BillRecord> today(String yyyyMMdd) throws InterruptedException {
        // Slices yyyyMMdd into the year, month and day strings that the DAO query takes.
        androidx.lifecycle.LiveData<List<BillRecord>> live = Records.db().accountsDao()
                .getRecordsByDate(yyyyMMdd.substring(0, 4), yyyyMMdd.substring(4, 6), yyyyMMdd.substring(6, 8));
        // observeForever makes the LiveData active without a lifecycle owner, which it needs
        // before it loads a value; the empty lambda ignores the updates.
        live.observeForever(list -> { });
        Records.idleUntil(() -> live.getValue() != null);
        return live.getValue();
    }
}
