/*
 * Shows a month calendar above a list of bill records, grouped into day sections that carry each
 * day's income and expense totals. onViewCreated calls setupCalendar, which gets the
 * activity-scoped BillViewModel, seeds its year, month and day with today and observes its record
 * list. Each emitted list goes through onRecordsChanged into updateRecordList, which builds the
 * sections and a fresh adapter. Date taps write the new date into the view model and call toggle,
 * as onResume does. The add button toggles a popup menu, built on first use, whose four items
 * close it and start the income, expense, bill or settings screens.
 */
package app.bill.calendar;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.cart.adapter.RecordListAdapter;
import app.databinding.CalendarBinding;
import app.ids.IdRes;
import app.ids.LayoutRes;
import app.ids.StringRes;

import com.ralterix.bc.accounts.ui.AddAccountActivity;
import com.ralterix.bc.accounts.ui.BillActivity;
import com.ralterix.bc.accounts.ui.SettingActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import viewmodel.BillViewModel;

import entity.BillRecord;

import widget.CalendarClickListener;

import app.common.IconResources.RecordType;

public final class BillCalendarFragment extends Fragment {

    public static final Companion Companion = new Companion();
    /**
     * Set in onCreateView and never cleared here; read through requireBinding.
     */
    private CalendarBinding binding;
    /**
     * Null until setupCalendar runs; taken from the activity's ViewModelProvider, so other
     * fragments of the same activity get the same instance.
     */
    private BillViewModel viewModel;

    /**
     * Latest list from the observer; while it is null, updateRecordList builds nothing.
     */
    private List<? extends BillRecord> records;

    /**
     * Created on the first showPopup call and reused afterwards.
     */
    private PopupWindow popupWindow;

    /**
     * Throws NullPointerException when called before onCreateView has inflated the layout.
     */
    private CalendarBinding requireBinding() {
        CalendarBinding calendarBinding = binding;
        Objects.requireNonNull(calendarBinding);
        return calendarBinding;
    }

    /**
     * Each menu handler dismisses the popup before starting its activity, so the menu is not left
     * open when the user comes back; requireActivity throws if the fragment is detached.
     */
    private static final void onBillClicked(BillCalendarFragment fragment, View view) {
        PopupWindow popupWindow = fragment.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        Intent intent = new Intent(fragment.requireActivity(), BillActivity.class);
        fragment.startActivity(intent);
    }

    private static final void onSettingsClicked(BillCalendarFragment fragment, View view) {
        PopupWindow popupWindow = fragment.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        Intent intent = new Intent(fragment.requireActivity(), SettingActivity.class);
        fragment.startActivity(intent);
    }

    private static final void onAddExpenseClicked(BillCalendarFragment fragment, View view) {
        PopupWindow popupWindow = fragment.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        Intent intent = new Intent(fragment.requireActivity(), AddAccountActivity.class);
        // The expense item passes viewType 0 and the income item passes 1; that extra is the only
        // difference between the two handlers.
        intent.putExtra("viewType", 0);
        fragment.startActivity(intent);
    }

    // 返回页面时重新加载记录
    @Override
    public void onResume() {
        super.onResume();
        // viewModel stays null only if setupCalendar has not run; on the first resume it already
        // has, so the load it started is requested a second time.
        BillViewModel billViewModel = viewModel;
        if (billViewModel != null) {
            billViewModel.toggle();
        }
    }

    private static final void onAddIncomeClicked(BillCalendarFragment fragment, View view) {
        PopupWindow popupWindow = fragment.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        Intent intent = new Intent(fragment.requireActivity(), AddAccountActivity.class);
        intent.putExtra("viewType", 1);
        fragment.startActivity(intent);
    }

    private static final void onAddClicked(BillCalendarFragment fragment, View view) {
        // Passes the add button as the anchor; because showPopup toggles, a second tap closes the
        // menu.
        ImageView addAccount = fragment.requireBinding().imageView;
        fragment.showPopup(addAccount);
    }

    private final void setupCalendar() {
        // Scoped to the activity, so the selected date survives this fragment's view being
        // recreated.
        this.viewModel = new ViewModelProvider(requireActivity()).get(BillViewModel.class);
        BillCalendarFragment fragmentRef = this;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        viewModel.getSelectedYear().setValue(calendar.get(Calendar.YEAR));
        // Calendar.MONTH is zero-based, so one is added to store a one-based month: January gives
        // 0 and is stored as 1.
        viewModel.getSelectedMonth().setValue(calendar.get(Calendar.MONTH) + 1);
        viewModel.getSelectedDay().setValue(calendar.get(Calendar.DAY_OF_MONTH));
        // Called only after all three date fields are set, so the reload sees today's full date.
        viewModel.toggle();
        // The title uses the same one-based month, for example year/1 in January.
        requireBinding().textView.setText(calendar.get(Calendar.YEAR) + "/" + (calendar.get(Calendar.MONTH) + 1));
        // The view is the lifecycle owner, so this observer goes with the view it updates.
        viewModel.getRecordList(requireContext()).observe(
                getViewLifecycleOwner(),
                list -> onRecordsChanged(fragmentRef, list));

        requireBinding().monthCalendar.setOnCalendarClickListener(new CalendarClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onMonthChanged(int year, int month, int day) {
                // Only the title follows the month change; the selected date and the records stay
                // as they were until a date is tapped.
                requireBinding().textView.setText( year + "/" + (month + 1));
            }

            @Override
            public void onDateSelected(int year, int month, int day) {
                // 更新选中的日期并重新加载记录
                // Stored in the same one-based form that setupCalendar uses, and all three fields
                // are set before the reload so it sees the new date.
                viewModel.getSelectedYear().setValue(year);
                viewModel.getSelectedMonth().setValue(month + 1);
                viewModel.getSelectedDay().setValue(day);
                viewModel.toggle();
            }
        });

        // imageView serves as the add button that opens the popup menu.
        requireBinding().imageView.setOnClickListener(view -> onAddClicked(fragmentRef, view));

    }

    /**
     * Observer callback for the record list; list.isEmpty() needs a non-null list.
     */
    private static final void onRecordsChanged(BillCalendarFragment fragment, List<? extends BillRecord> list) {
        float totalIncome;
        float totalExpense;
        Log.i("ddd==", "+list===" + list);
        String year = String.valueOf(fragment.viewModel.getSelectedYear().getValue());
        String month = String.valueOf(fragment.viewModel.getSelectedMonth().getValue());
        if (list.isEmpty()) {
            totalIncome = 0.0f;
            totalExpense = 0.0f;
        } else {
            float totalIncome2 = 0.0f;
            float totalExpense2 = 0.0f;
            for (BillRecord billRecord : list) {
                if (billRecord.type == RecordType.INCOME) {
                    totalIncome2 += (float) billRecord.money;
                } else if (billRecord.type == RecordType.EXPENSE) {
                    totalExpense2 += (float) billRecord.money;
                }
            }
            totalIncome = totalIncome2;
            totalExpense = totalExpense2;
        }
        // Stored before the rebuild because updateRecordList reads the records field, not its
        // argument.
        fragment.records = list;
        fragment.updateRecordList();
        String format = String.format("¥%.2f", totalIncome);
        String format2 = String.format("¥%.2f", totalExpense);
    }

    /**
     * Walks records once and opens a new section each time dateDD differs from the previous
     * record's, so records of one day must be adjacent to share a section. It then replaces the
     * adapter and switches between the list and rightLayout.
     */
    private void updateRecordList() {
        List<Section<DaySummary>> sections = new ArrayList<>();
        Section<DaySummary> currentSection = new Section<>();
        int position = 0;
        String currentDate = "";

        if (records != null) {
            if (!records.isEmpty()) {
                for (BillRecord record : records) {
                    // 判断日期是否变化，创建新的分组
                    if (!Objects.equals(currentDate, record.dateDD)) {
                        currentDate = record.dateDD;
                        // Before the first record, currentSection is a placeholder with no header,
                        // so it is only added once at least one record has been grouped.
                        if ( position > 0) {
                            sections.add(currentSection);
                        }
                        currentSection = new Section<>();
                        currentSection.setHeader(new DaySummary());
                        // The label joins month and day, so dateMM 3 and dateDD 15 give 3月15日.
                        currentSection.getHeader().setDate(record.dateMM + "月" + record.dateDD + "日");
                        // The section takes the running position, which is the index of the
                        // group's first record. For dates 1,1,2 the first section gets 0 and the
                        // second gets 2.
                        currentSection.setPosition(position);
                    } else {
                        // Each further record of the same day moves lastIndex up to its own index,
                        // so it ends on the group's last record.
                        currentSection.setLastIndex(position);
                    }

                    // 累加分组的收入或支出
                    if (record.type == RecordType.INCOME) {
                        // Any type other than INCOME is added to the expense total.
                        currentSection.getHeader().setIncome(currentSection.getHeader().getIncome() + (float) record.money);
                    } else {
                        currentSection.getHeader().setExpense(currentSection.getHeader().getExpense() + (float) record.money);
                    }
                    position++;
                }
                // The final section is added after the loop because no later date change closes
                // it.
                sections.add(currentSection);
            }

            // 初始化适配器和RecyclerView
            RecordListAdapter adapter = new RecordListAdapter();
            // A new layout manager and adapter are set on every emission, so no adapter state
            // carries over between lists.
            requireBinding().scheduleRecycler.setLayoutManager(new LinearLayoutManager(requireActivity()));
            requireBinding().scheduleRecycler.setAdapter(adapter);

            // 设置数据和分组
            adapter.setItems((List) records);
            adapter.setSections(sections);

            // An empty list hides the RecyclerView and shows rightLayout in its place.
            if (records != null && !records.isEmpty()) {
                requireBinding().scheduleRecycler.setVisibility(View.VISIBLE);
                requireBinding().rightLayout.setVisibility(View.GONE);
            } else {
                requireBinding().scheduleRecycler.setVisibility(View.GONE);
                requireBinding().rightLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Describes one date group. header holds the day's summary; lastIndex and position are the
     * positions set in updateRecordList.
     */
    public final static class Section<T> {
        /**
         * Set to a DaySummary in updateRecordList.
         */
        private T header;
        private int lastIndex;
        private int position;

        public final int getPosition() {
            return this.position;
        }

        public final int getLastIndex() {
            return this.lastIndex;
        }

        public final T getHeader() {
            return this.header;
        }

        public final void setPosition(int i) {
            this.position = i;
        }

        public final void setLastIndex(int i) {
            this.lastIndex = i;
        }

        public final void setHeader(T t) {
            this.header = t;
        }
    }

    /**
     * Header of one day section: a display label plus running sums that updateRecordList adds to
     * for each record of that day.
     */
    public static final class DaySummary {
        private String date = "";
        private float income;
        /**
         * Both sums start at 0 and grow with each record of the day.
         */
        private float expense;

        public final String getDate() {
            return this.date;
        }

        public final float getIncome() {
            return this.income;
        }

        public final float getExpense() {
            return this.expense;
        }

        public final void setDate(String str) {
            this.date = str;
        }

        public final void setIncome(float f) {
            this.income = f;
        }

        public final void setExpense(float f) {
            this.expense = f;
        }
    }

    public static final class Companion {
        /**
         * The private constructor allows only the instance held in the static Companion field.
         */
        private Companion() {
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // setupCalendar runs here because it needs the binding and the view's lifecycle owner, and
        // both exist only once onCreateView has returned.
        super.onViewCreated(view, bundle);
        setupCalendar();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The binding is inflated without a parent, and the fragment attaches the returned root.
        this.binding = CalendarBinding.inflate(layoutInflater);
        return this.binding.getRoot();
    }

    /**
     * Builds the menu once, then toggles it: it drops down below the anchor when hidden and is
     * dismissed when already showing.
     */
    public final void showPopup(View view) {
        if (this.popupWindow == null) {
            this.popupWindow = new PopupWindow(requireActivity(), null, StringRes.appName);
            View inflate = LayoutInflater.from(requireActivity()).inflate(LayoutRes.popupAddMenu, null);
            PopupWindow popupWindow = this.popupWindow;
            if (popupWindow != null) {
                popupWindow.setContentView(inflate);
            }
            if (popupWindow != null) {
                // Width and height are WRAP_CONTENT, so the popup sizes to its content in
                // both directions.
                popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            if (popupWindow != null) {
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            if (popupWindow != null) {
                // Outside touches are enabled so a touch beyond the menu can dismiss it.
                popupWindow.setOutsideTouchable(true);
            }
            // The four items come from the inflated menu layout, so they are bound only once, when
            // the popup is first built.
            TextView incomeItem = inflate.findViewById(IdRes.incomeItem);
            TextView expenseItem = inflate.findViewById(IdRes.expenseItem);
            TextView billItem = inflate.findViewById(IdRes.billItem);
            TextView settingsItem = inflate.findViewById(IdRes.settingsItem);
            BillCalendarFragment fragment = this;
            incomeItem.setOnClickListener(view2 -> onAddIncomeClicked(fragment, view2));
            expenseItem.setOnClickListener(view3 -> onAddExpenseClicked(fragment, view3));
            billItem.setOnClickListener(view4 -> onBillClicked(fragment, view4));
            settingsItem.setOnClickListener(view5 -> onSettingsClicked(fragment, view5));
        }
        PopupWindow popupWindow = this.popupWindow;
        Objects.requireNonNull(popupWindow);
        // isShowing decides the branch, so repeated calls alternate between showing and
        // dismissing.
        if (!popupWindow.isShowing()) {
            if (popupWindow != null) {
                popupWindow.showAsDropDown(view);
                return;
            }
            return;
        }
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
