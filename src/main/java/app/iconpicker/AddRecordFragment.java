/*
 * Records a new income or expense entry from a five-column grid of category icons, a tab strip for
 * the record type and a custom amount keypad that replaces the system keyboard. State is shared
 * through an activity-scoped view model. The tabs write the record type, and the type observer
 * reloads the icon list. The adapter pushes the highlighted icon back as the selected category.
 * When the keypad returns an amount, a record is built from the amount, the current time, the type
 * and the category, then inserted on a new thread before the host activity closes.
 */
package app.iconpicker;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ralterix.bc.accounts.db.AccountsDataBase;

import java.util.ArrayList;
import java.util.List;

import app.data.ExpenseCategories;
import app.common.IconResources.RecordType;
import app.data.IncomeCategories;
import app.databinding.KeyboardRecyclerBinding;
import app.databinding.TabsBinding;
import app.ids.IdRes;
import app.ids.LayoutRes;
import entity.BillRecord;
import entity.Expense;
import keypad.DateUtils;
import keypad.AmountKeyboard;
import keypad.PrefsHelper;
import viewmodel.BillViewModel;

public class AddRecordFragment extends LazyFragment {
    /**
     * Obtained from the activity's ViewModelProvider, so any fragment in the same activity sees
     * the same instance.
     */
    private BillViewModel viewModel;
    private KeyboardRecyclerBinding pickerBinding;
    private TabsBinding tabBinding;
    private AmountKeyboard amountKeyboard;
    private List<Expense> expenseIcons = new ArrayList<>();
    private List<Expense> incomeIcons = new ArrayList<>();
    PopupWindow popupWindow = null;

    @Override
    protected int getLayoutId() {
        return LayoutRes.fragmentIconPicker;
    }

    @Override
    protected View createContentView() {
        pickerBinding = KeyboardRecyclerBinding.inflate(getLayoutInflater());
        return pickerBinding.getRootView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // amountKeyboard must already have been built by setupInput by the time this runs.
        amountKeyboard.clear();
    }

    @Override
    protected void initViews() {
        // Must be assigned before initRecyclerView, which observes its LiveData straight away.
        viewModel = new ViewModelProvider(getActivity()).get(BillViewModel.class);
        initRecyclerView();
        setupInput();
    }

    @Override
    protected void loadData() {
    }

    private void setupInput() {
        amountKeyboard = new AmountKeyboard(getContext(), getActivity(), pickerBinding.editText, pickerBinding.keyboardView);
        // Shown at once so the keypad is visible without first tapping the field.
        amountKeyboard.show();
        // 输入框禁用系统键盘
        pickerBinding.editText.setInputType(InputType.TYPE_NULL);
        // 触摸编辑框时展开键盘视图
        pickerBinding.editText.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                amountKeyboard.show();
                // Returning false leaves the touch unconsumed, so the edit text still gets its
                // default touch handling.
                return false;
            }
        });
        // 设置金额提交监听器
        amountKeyboard.setResultListener(new AmountKeyboard.ResultListener() {
               @Override public void onResult(float amount) {
                   // Each amount the keypad reports becomes exactly one saved record.
                   submitRecord(amount);
               }
           });
    }

    /**
     * Runs on the worker thread started by submitRecord. The insert finishes before the selection
     * is cleared and the activity is closed.
     */
    private void saveRecord(BillRecord record) {
        // 执行插入操作
        AccountsDataBase.getInstance(getContext()).accountsDao().insertRecord(record);
        viewModel.clearSelection();
        // 关闭当前页面
        getActivity().finish();
    }

    /**
     * Both refresh helpers replace the adapter's list and redraw every row. setIcons moves the
     * highlight back to slot 0 when it falls outside the new list.
     */
    private static void refreshSelected(IconAdapter adapter, List list) {
        adapter.setIcons(list);
        adapter.notifyDataSetChanged();
    }

    private static void refreshOthers(IconAdapter adapter, List list) {
        adapter.setIcons(list);
        adapter.notifyDataSetChanged();
    }

    private void showIcon(Expense expense) {
        pickerBinding.imageView.setImageResource(expense.iconRes);
    }

    private void loadIcons(Integer type) {
        // Any type other than EXPENSE, including INCOME, takes the second branch.
        if (type == RecordType.EXPENSE) {
            expenseIcons = PrefsHelper.loadHistory(getContext(), RecordType.EXPENSE);
            // With no saved list, defaults are built from the category tables. names, iconRes and
            // unselectedRes are read at the same index, so the two icon arrays must be at least as
            // long as names. With N names, entries get index 0 to N-1.
            if (expenseIcons.size() == 0) {
                String[] names = ExpenseCategories.names;
                int[] iconRes = ExpenseCategories.iconRes;
                int[] unselectedRes = ExpenseCategories.unselectedRes;
                for (int i=0; i<names.length; i++) {
                    Expense s = new Expense();
                    s.index = i;
                    s.label = names[i];
                    s.iconRes = iconRes[i];
                    s.unselectedRes = unselectedRes[i];
                    expenseIcons.add(s);
                }
            }
            viewModel.setExpenses(expenseIcons);
        } else {
            incomeIcons = PrefsHelper.loadFavorites(getContext(), RecordType.INCOME);
            if (incomeIcons.size() == 0) {
                String[] names = IncomeCategories.names;
                int[] iconRes = IncomeCategories.iconRes;
                int[] unselectedRes = IncomeCategories.unselectedRes;
                for (int i=0; i<names.length; i++) {
                    Expense s = new Expense();
                    s.index = i;
                    s.label = names[i];
                    s.iconRes = iconRes[i];
                    s.unselectedRes = unselectedRes[i];
                    incomeIcons.add(s);
                }
            }
            // Income icons reach the adapter through updateExpenses, not setExpenses as on the
            // expense side.
            viewModel.updateExpenses(incomeIcons);
        }
    }

    private void initRecyclerView() {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 5);
        pickerBinding.recyclerView.setLayoutManager(manager);
        // Starts with the saved expense history so the grid has content before any observer
        // delivers a list.
        IconAdapter adapter = new IconAdapter(getContext(), PrefsHelper.loadHistory(getContext(), RecordType.EXPENSE));
        pickerBinding.recyclerView.setAdapter(adapter);
        viewModel.getAllExpenses().observe(this, list -> refreshSelected(adapter, list));
        viewModel.getExpenseList().observe(this, list -> refreshOthers(adapter, list));
        viewModel.getSelectedExpense().observe(this, expense -> showIcon(expense));
        // A tab change travels from the tabs to recordType, then to loadIcons, then to the view
        // model's lists, and back to the adapter through the two refresh observers above.
        viewModel.getRecordType().observe(this, type -> loadIcons(type));

        tabBinding = TabsBinding.inflate(getLayoutInflater());
        tabBinding.getRoot().setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        pickerBinding.relativeLayout.addView(tabBinding.getRoot());
        // Position 1 means INCOME and anything else means 0. The listener is attached after this
        // call, so this preselection writes nothing back to the view model.
        tabBinding.tabs.getTabAt(viewModel.getRecordType().getValue() == RecordType.INCOME ? 1 : 0).select();

        tabBinding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Tab 被选中时调用
                    if (tab.getPosition() == 0) {
                        // Position 0 maps to expense and every other position maps to income,
                        // matching the mapping used for the preselection.
                        viewModel.getRecordType().setValue(RecordType.EXPENSE);
                    } else {
                        viewModel.getRecordType().setValue(RecordType.INCOME);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    // Tab 被取消选中时调用
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // Tab 被重新选中时调用
                }
            });
    }

    private void submitRecord(float amount) {
        // 记录资金流向
        BillRecord record = new BillRecord();
        // timestamp — 记录时间戳
        record.date = System.currentTimeMillis();
        // The formatted date is cut at fixed offsets, so it must begin with an eight-digit
        // yyyyMMdd run. Characters 0 to 3 give the year, 4 to 5 the month and 6 to 7 the day. If
        // it is empty, the three fields stay unset.
        String time = DateUtils.formatDate(record.date);
        if (!TextUtils.isEmpty(time)) {
            // year — 收支所属年份
            record.dateYYYY = time.substring(0, 4);
            // month — 收支所属月份
            record.dateMM = time.substring(4, 6);
            // day — 收支所属日期
            record.dateDD = time.substring(6, 8);
        }
        // amount — 记录资金数额
        record.money = amount;
        // tabType — 记录系列分类
        record.type = viewModel.getRecordType().getValue();
        // label — 收支类型或主题
        Expense expense = viewModel.getSelectedExpense().getValue();
        // Requires that a category has been selected, which the adapter does whenever the
        // highlighted row is bound.
        record.tag = expense.label;
        // iconIndex — 收支标签图标序号
        record.tagId = expense.index;
        // 写入数据库操作需要在线程中完成
        new Thread(() -> saveRecord(record)).start();
    }

    /**
     * Kept as an inner class so it can reach the fragment's viewModel.
     */
    public class IconAdapter extends RecyclerView.Adapter<IconAdapter.ViewHolder> {
        private List<Expense> icons = new ArrayList<>();
        private Context context;
        /**
         * Holds a row position, not an item.
         */
        private int selectedIndex = 0; // 当前选中项的索引
        // 构造函数
        public IconAdapter(Context context, List<Expense> icons) {
            this.context = context;
            this.icons = icons;
        }
        private void onItemClick(int index, int pos, View v) {
            // Position is stored, not the item, so after the list is swapped the same slot stays
            // highlighted even if it now holds a different icon (the first one if the new list is shorter).
            selectedIndex = index;
            // 通知 RecyclerView 数据已更新
            notifyDataSetChanged();
            // notifyDataSetChanged rebinds every row, so the previously highlighted icon goes back
            // to its unselected image.
            viewModel.selectExpense(icons.get(pos));
        }

        public void setIcons(List<Expense> icons) {
            this.icons = icons;
            // For example, a highlight on slot 7 followed by a five-item list resets to slot 0.
            if (selectedIndex >= icons.size()) selectedIndex = 0;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // 设置图标和标签
            if (position == selectedIndex) {
                holder.icon.setImageResource(icons.get(position).iconRes);
                // Binding the highlighted row also publishes it as the selection, so after a list
                // swap the selected category follows whichever icon now sits in that slot, with no
                // click needed.
                viewModel.selectExpense(icons.get(position));
            } else {
                holder.icon.setImageResource(icons.get(position).unselectedRes);
            }
            holder.label.setText(icons.get(position).label);
            // 点击监听器
            holder.itemView.setOnClickListener(v -> onItemClick(position, position, v));
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row view itself.
            View view = LayoutInflater.from(context).inflate(LayoutRes.itemIcon, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return icons.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            public TextView label;
            public ImageView icon;

            /**
             * Looks up the label and icon views once for each inflated row, so binding does not
             * search the view tree again.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                label = itemView.findViewById(IdRes.itemLabel);
                icon = itemView.findViewById(IdRes.itemIcon);
            }
        }
    }
}
