/*
 * Holds the UI state for bill screens as LiveData: a selected year, month and day, the selected
 * expense, per-month income and expense totals, and the records of the chosen date. Record lookups
 * form a chain of switchMap calls: toggleTrigger, then selectedYear, selectedMonth and selectedDay
 * each swap in the next stage, ending in a database query keyed by the zero-padded date. Monthly
 * totals are read on a new thread for each statsYear value and posted as twelve-entry lists. The
 * month summaries merge the latest expense and income lists into one list ordered from December to
 * January.
 */
package viewmodel;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.ralterix.bc.accounts.db.AccountsDataBase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import entity.Expense;
import entity.BillRecord;

import model.MonthSummary;
import model.Stats;

import keypad.DateUtils;

import app.common.IconResources.RecordType;

public class BillViewModel extends ViewModel {
    private static final String TAG = "\u9178\u605a\u8fb0\u6a54\u7e8b\u9efa";
    private Calendar calendar = Calendar.getInstance();
    public MutableLiveData<Integer> statsYear = new MutableLiveData<>();
    public MutableLiveData<Integer> selectedYear = new MutableLiveData<>();
    public MutableLiveData<Integer> selectedMonth = new MutableLiveData<>();
    public MutableLiveData<Integer> selectedDay = new MutableLiveData<>();

    /**
     * Flipped by toggle so that the record chain in getRecordList re-runs even when the year,
     * month and day have not changed.
     */
    private MutableLiveData<Boolean> toggleTrigger = new MutableLiveData<>();
    public MutableLiveData<Expense> selectedExpense = new MutableLiveData<>();
    public MutableLiveData<List<Expense>> allExpenses;
    public MutableLiveData<List<Stats>> monthlyExpenses = new MutableLiveData<>();
    public MutableLiveData<List<Stats>> monthlyIncomes = new MutableLiveData<>();
    public LiveData<List<BillRecord>> records;
    public LiveData<List<MonthSummary>> monthSummaries;
    /**
     * Created lazily by getRecordType, which starts it at RecordType.DEFAULT.
     */
    private MutableLiveData<Integer> recordType;

    private MutableLiveData<Boolean> loadState = new MutableLiveData<>();

    /**
     * Zero-padded two-character month and day strings, stored by queryRecords before each query.
     */
    private String month;
    private String day;


    /**
     * Returns at once with the shared monthlyIncomes holder. The thread fills it later through
     * postValue, so observers first see its old value, or nothing.
     */
    private LiveData loadMonthlyIncomes(Context context, Integer year) {
        Log.d(TAG, " year1:" + statsYear.getValue());

        //使用一个新线程执行数据库操作。
        new Thread(() -> queryMonthlyIncomes(context, year)).start();

        return monthlyIncomes;
    }

    private LiveData loadMonthlyExpenses(Context context, Integer year) {
        Log.d(TAG, " year2:" + statsYear.getValue());

        //使用一个新线程执行数据库操作。
        new Thread(() -> queryMonthlyExpenses(context, year)).start();

        return monthlyExpenses;
    }

    /**
     * Top of the record chain below toggleTrigger. Each selectedYear value builds a month stage
     * for that year, so a change in year, month or day ends in a fresh query.
     */
    private LiveData loadRecords(Context context, Boolean toggled) {
        //年份变化时切换到对应月份的数据
        return Transformations.switchMap(selectedYear, yearItem -> {
            LiveData monthLiveData = loadMonths(context, yearItem);
            return monthLiveData;
        });
    }

    /**
     * Starts from twelve empty summaries and fills in the expense and income totals by month. Both
     * lists are typed loosely and cast to Stats one element at a time.
     */
    private LiveData buildMonthSummaries(List expenses, List incomes) {
        List<MonthSummary> summaries = new ArrayList<>();
        //按12月到1月倒序排列
        for (int i = 12; i > 0; i--) {
            MonthSummary summary = new MonthSummary();
            summary.month = i;
            summaries.add(summary);
        }
        for (Object obj : expenses) {
            Stats expense = (Stats) obj;
            // Both inputs hold months 1 to 12 and the list is reversed, so month m lands at index
            // 12 - m: month 12 goes to index 0 and month 1 to index 11. A month outside 1..12
            // throws IndexOutOfBoundsException.
            summaries.get(12 - expense.month).expense = expense.total;
        }
        for (Object obj : incomes) {
            Stats stats = (Stats) obj;
            summaries.get(12 - stats.month).income = stats.total;
        }
        // A new holder is made for every rebuild. postValue means the list reaches observers on a
        // later main-thread pass, not at once.
        MutableLiveData<List<MonthSummary>> property = new MutableLiveData<>();
        property.postValue(summaries);
        //将讲属性赋值给ViewModel内部的成员
        monthSummaries = property;
        return property;
    }

    /**
     * Captures the year from the stage above and waits for selectedMonth, so no query runs until a
     * month has also been set.
     */
    private LiveData loadMonths(Context context, Integer year) {
        return Transformations.switchMap(selectedMonth, monthItem -> {
            LiveData monthLiveData = loadDays(year, context, monthItem);
            return monthLiveData;
        });
    }

    /**
     * Runs on the worker thread started by loadMonthlyExpenses, because the DAO call blocks. For
     * example, a result holding only month 3 fills index 2, and the other eleven entries stay as
     * created.
     */
    private void queryMonthlyExpenses(Context context, Integer year) {
        List<Stats> expendList = AccountsDataBase.getInstance(context).accountsDao().getExpenseTotals(year);
        Log.d(TAG, " expendList:" + expendList.size());
        List<Stats> monthlyStats = new ArrayList<>();

        //添加12个月所有月份的数据，避免缺失
        for (int i = 0; i < 12; i++) {
            Stats stats = new Stats();
            stats.month = i + 1;
            monthlyStats.add(stats);
        }

        //将数据库统计结果赋值给完整的12个月份
        for (Stats stats : expendList) {
            // The query returns only months that have rows, so each result is written into its
            // slot by month number (month - 1); months with no rows keep a zero total.
            monthlyStats.get(stats.month - 1).total = stats.total;
        }
        // postValue is used because this runs off the main thread.
        this.monthlyExpenses.postValue(monthlyStats);
    }

    private void queryMonthlyIncomes(Context context, Integer year) {
        List<Stats> expendList = AccountsDataBase.getInstance(context).accountsDao().getIncomeTotals(year);
        List<Stats> monthlyStats = new ArrayList<>();
        //添加12个月所有月份的数据，避免缺失
        for (int i = 0; i < 12; i++) {
            Stats stats = new Stats();
            stats.month = i + 1;
            monthlyStats.add(stats);
        }
        //将数据库统计结果赋值给完整的12个月份
        for (Stats stats : expendList) {
            monthlyStats.get(stats.month - 1).total = stats.total;
        }
        this.monthlyIncomes.postValue(monthlyStats);
    }

    /**
     * Turns the numbers into the two-digit strings the DAO takes. For example, month 3 and day 7
     * become "03" and "07", while month 11 stays "11". The year is passed as plain text.
     */
    private LiveData queryRecords(Integer month, Integer year, Context context, Integer day) {
        this.month = month < 10 ? "0" + month : "" + month;
        this.day = day < 10 ? "0" + day : "" + day;
        Log.i("ddd==", "+longForDateYearMonthDay===" + DateUtils.parseDate(year + this.month + this.day));
        Log.i("ddd==", "+year + month + day===" + year + this.month + this.day);
        return AccountsDataBase.getInstance(context).accountsDao().getRecordsByDate(year + "", this.month, this.day);
    }

    /**
     * Last switchMap stage. Each selectedDay value swaps in the LiveData returned by the DAO for
     * that exact date.
     */
    private LiveData loadDays(Integer year, Context context, Integer month) {
        return Transformations.switchMap(selectedDay, item -> {
            LiveData monthLiveData = queryRecords(month, year, context, item);
            return monthLiveData;
        });
    }

    /**
     * Pairs a fixed expense list with every later monthlyIncomes value, so a new income list
     * rebuilds the summaries against the same expenses.
     */
    private LiveData loadMonthSummaries(List expendList) {
        return Transformations.switchMap(monthlyIncomes, stats -> {
            LiveData monthLiveData = buildMonthSummaries(expendList, stats);
            return monthLiveData;
        });
    }

    public LiveData<List<Expense>> getAllExpenses() {
        if (allExpenses == null) {
            allExpenses = new MutableLiveData<>();
        }
        return allExpenses;
    }

    /**
     * A null value counts as unset and posts true; otherwise the value is negated. Either way the
     * value changes, which is what makes switchMap fire again.
     */
    public void toggle() {
        Boolean currentBoolean = toggleTrigger.getValue();
        if (currentBoolean != null) {
            toggleTrigger.postValue(!currentBoolean);
        } else {
            toggleTrigger.postValue(true);
        }
    }

    public void selectExpense(Expense expense) {
        selectedExpense.postValue(expense);
    }

    public LiveData<List<Expense>> getExpenseList() {
        if (allExpenses == null) {
            allExpenses = new MutableLiveData<>();
        }
        return allExpenses;
    }

    public MutableLiveData<Integer> getSelectedMonth() {
        return selectedMonth;
    }

    public LiveData<List<MonthSummary>> getMonthSummaries() {
        if (monthSummaries == null) {
            // Month summaries are rebuilt whenever monthlyExpenses or monthlyIncomes emit, because
            // loadMonthSummaries nests a switchMap on monthlyIncomes.
            monthSummaries = Transformations.switchMap(monthlyExpenses, expendList -> {
                return loadMonthSummaries(expendList);
            });
        }
        return monthSummaries;
    }

    public LiveData<List<Stats>> getMonthlyExpenses(Context context) {
        // The chain is only built while no totals have been posted. After that, callers get the
        // shared holder directly, and it keeps following whatever year was loaded last.
        if (monthlyExpenses.getValue() == null) {
            return Transformations.switchMap(statsYear, year -> {
                return loadMonthlyExpenses(context, year);
            });
        }
        return monthlyExpenses;
    }

    public MutableLiveData<Integer> getRecordType() {
        if (recordType == null) {
            recordType = new MutableLiveData<>();
            // setValue must run on the main thread, so the first call to this getter must come
            // from there.
            recordType.setValue(RecordType.DEFAULT);
        }
        return recordType;
    }

    public LiveData<List<Stats>> getMonthlyIncomes(Context context) {
        // Works the same way as getMonthlyExpenses, but for monthlyIncomes.
        if (monthlyIncomes.getValue() == null) {
            return Transformations.switchMap(statsYear, year -> {
                return loadMonthlyIncomes(context, year);
            });
        } else {
            return monthlyIncomes;
        }
    }

    public void setExpenses(List<Expense> allExpenses) {
        this.allExpenses.postValue(allExpenses);
        if (this.selectedExpense.getValue() == null && !allExpenses.isEmpty()) {
            // Selects the first expense by default; an empty list leaves the selection empty.
            // allExpenses must already have been created by getAllExpenses or getExpenseList,
            // otherwise this throws NullPointerException.
            selectedExpense.postValue(allExpenses.get(0));
        }
    }

    /**
     * Does the same as setExpenses and has the same need for allExpenses to exist before it is
     * called.
     */
    public void updateExpenses(List<Expense> expenses) {
        this.allExpenses.postValue(expenses);
        if (selectedExpense.getValue() == null && !expenses.isEmpty()) {
            selectedExpense.postValue(expenses.get(0));
        }
    }

    /**
     * Built once and then cached. The context given on the first call is the one every later query
     * uses.
     */
    public LiveData<List<BillRecord>> getRecordList(Context context) {
        if (records == null) {
            // toggled is passed to loadRecords but is not used there; the toggle only forces the
            // chain to re-run.
            records = Transformations.switchMap(toggleTrigger, toggled -> {
                return loadRecords(context, toggled);
            });
        }
        return records;
    }

    public MutableLiveData<Integer> getSelectedDay() {
        return this.selectedDay;
    }

    public LiveData<Expense> getSelectedExpense() {
        if (selectedExpense == null) {
            selectedExpense = new MutableLiveData<>();
        }
        return selectedExpense;
    }

    /**
     * Swaps in a new, empty holder instead of posting null. Later calls to getSelectedExpense
     * return this new holder.
     */
    public void clearSelection() {
        selectedExpense = new MutableLiveData<>();
    }

    public MutableLiveData<Integer> getStatsYear() {
        return statsYear;
    }

    public MutableLiveData<Integer> getSelectedYear() {
        return selectedYear;
    }

}
