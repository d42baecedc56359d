/*
 * Shows a year's money figures on one screen: a line chart with a monthly expense series on the
 * left axis and a monthly income series on the right axis, plus a list of per-month summary rows.
 * initViews fetches the activity-scoped BillViewModel. loadData, run by LazyFragment once the view
 * exists and the fragment has resumed, builds the chart, creates both data sets, attaches the list
 * adapter, registers three LiveData observers and posts the current year. Each observer turns its
 * list into twelve month entries or list rows and pushes them into the chart's existing data sets
 * or into the adapter.
 */
package app.iconpicker;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import app.R;
import app.databinding.LinearTextBinding;
import app.databinding.ChartPageBinding;
import keypad.DateUtils;
import viewmodel.BillViewModel;

public class BillChartFragment extends LazyFragment {
    private LineChart chart;

    private BillViewModel viewModel;
    private ChartPageBinding binding;
    /**
     * Empty until onExpendLoaded runs, then twelve entries with x from 1 to 12, so the chart first
     * draws with no points.
     */
    private ArrayList<Entry> expendData = new ArrayList<>();
    private ArrayList<Entry> incomeData = new ArrayList<>();


    /**
     * Swaps the expense values into data set 0, which setupExpendChartData created, then tells
     * both the data object and the chart that the values changed. Before setupExpendChartData has
     * run the chart has no data, and the call does nothing.
     */
    private void updateExpendChart() {
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            ((LineDataSet) chart.getData().getDataSetByIndex(0)).setValues(expendData);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        }
    }

    /**
     * Builds the two series that the update methods find by position: expense at index 0 on the
     * left axis, income at index 1 on the right axis. It must run before any observer delivers, or
     * updateExpendChart and updateIncomeChart find no data and the values are dropped. Both sets
     * start from the current lists, which are empty on the first run.
     */
    private void setupExpendChartData() {
        LineDataSet expenddataSet = new LineDataSet(expendData, "支出");
        expenddataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        expenddataSet.setColor(ColorTemplate.getHoloBlue());
        expenddataSet.setCircleColor(Color.WHITE);
        expenddataSet.setLineWidth(2f);
        expenddataSet.setCircleRadius(3f);
        expenddataSet.setFillAlpha(65);
        expenddataSet.setFillColor(ColorTemplate.getHoloBlue());
        expenddataSet.setHighLightColor(Color.rgb(244, 117, 117));
        expenddataSet.setDrawCircleHole(false);

        LineDataSet incomedataSet = new LineDataSet(incomeData, "收入");
        incomedataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        incomedataSet.setColor(Color.RED);
        incomedataSet.setCircleColor(Color.WHITE);
        incomedataSet.setLineWidth(2f);
        incomedataSet.setCircleRadius(3f);
        incomedataSet.setFillAlpha(65);
        incomedataSet.setFillColor(Color.RED);
        incomedataSet.setDrawCircleHole(false);
        incomedataSet.setHighLightColor(Color.rgb(244, 117, 117));
        LineData dataSets
                = new LineData(expenddataSet, incomedataSet);
        dataSets.setValueTextColor(Color.WHITE);
        dataSets.setValueTextSize(9f);
        chart.setData(dataSets);
    }

    /**
     * 加载支出数据
     */
    private void onExpendLoaded(List<model.Stats> list) {
        Log.d("bill", " expend size:" + list.size());
//        y轴支出数据
        ArrayList<Entry> vals = new ArrayList<>();
        // Starts with one zero-valued entry per month, so a month missing from the list plots as 0
        // rather than as a gap; a month listed twice keeps the last total.
        for (int index = 1; index <= 12; index++) {
            vals.add(new Entry(index, 0));
        }
        for (model.Stats item : list) {
            // month 3 writes into index 2, the entry with x 3. A month outside 1 to 12 throws
            // IndexOutOfBoundsException.
            vals.get(item.month - 1).setY(item.total);
        }
        // The field is replaced rather than appended to, so each delivery redraws the whole year.
        this.expendData = vals;
        updateExpendChart();
    }

    /**
     * 详细数据
     */
    private void onAllLoaded(List list) {
        Log.d("bill", " all size:" + list.size());
        // The adapter keeps this list reference itself; notifyDataSetChanged then rebinds every
        // visible row.
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Created in loadData before the summaries observer is registered, which onAllLoaded relies
     * on.
     */
    private BillAdapter adapter;

    /**
     * 加载收入数据
     */
    private void onIncomeLoaded(List<model.Stats> list) {
        Log.d("bill", " income size:" + list.size());
        ArrayList<Entry> vals = new ArrayList<>();
        for (int index = 1; index <= 12; index++) {
            vals.add(new Entry(index, 0));
        }
        for (model.Stats item : list) {
            // Same month mapping as onExpendLoaded: month 1 to 12 selects index month minus 1.
            vals.get(item.month - 1).setY(item.total);
        }
        // The income series is data set 1, so it goes through updateIncomeChart rather than
        // updateExpendChart.
        this.incomeData = vals;
        updateIncomeChart();
    }

    private void setupChart() {
        // Tapping the logo closes the whole hosting activity, not just this fragment.
        binding.logoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().finish();
            }
        });
        chart = binding.lineChart;
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDragDecelerationFrictionCoef(0.9f);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setDrawGridBackground(false);
        chart.setHighlightPerDragEnabled(true);
        chart.setPinchZoom(true);
        chart.setBackgroundColor(Color.LTGRAY);
        // Animates the series along the x direction over 1500 ms.
        chart.animateX(1500);
        Legend l = chart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(11f);
        l.setTextColor(Color.WHITE);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTextColor(ColorTemplate.getHoloBlue());
        // The left expense axis has only a floor of 0, so its top follows the data.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularityEnabled(true);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setTextColor(Color.RED);
        // The right income axis is fixed from -200 to 900 and does not rescale to fit the income
        // values.
        rightAxis.setAxisMaximum(900f);
        rightAxis.setAxisMinimum(-200f);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setGranularityEnabled(false);
    }

    private void updateIncomeChart() {
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            ((LineDataSet) chart.getData().getDataSetByIndex(1)).setValues(incomeData);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        }
    }

    @Override
    protected View createContentView() {
        // Returning a root here makes LazyFragment use this binding's view instead of inflating
        // getLayoutId.
        binding = ChartPageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.ipl_layout_footer;
    }


    @Override
    protected void loadData() {
        int year = DateUtils.currentYear();
        // Chart styling and data sets come before the observers. LiveData that already holds a
        // value may deliver it as soon as an observer is added to a started lifecycle, and the
        // update methods need the data sets to exist by then.
        setupChart();
        setupExpendChartData();
        binding.eventList.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new BillAdapter(requireContext());
        binding.eventList.setAdapter(adapter);

        // Observers are bound to the fragment's own lifecycle, so they stop receiving values once
        // it is destroyed.
        viewModel.getMonthlyExpenses(requireContext()).observe(this,
                list -> {
                    onExpendLoaded(list);
                });

        viewModel.getMonthlyIncomes(requireContext()).observe(this,
                list -> {
                    onIncomeLoaded(list);
                });

        viewModel.getMonthSummaries().observe(this,
                list -> {
                    onAllLoaded(list);
                });

        // Setting the current year comes last, after the observers are in place.
        viewModel.getStatsYear().postValue(year);

    }

    @Override
    protected void initViews() {
        // Scoped to the activity, so other fragments of the same activity get the same
        // BillViewModel instance. Runs from onCreateView before loadData.
        this.viewModel = new ViewModelProvider(requireActivity()).get(BillViewModel.class);
    }


    /**
     * Shows one row per month summary with its expense, income and month, read from the items list
     * that setData replaces.
     */
    class BillAdapter extends RecyclerView.Adapter<BillAdapter.BillViewHolder> {

        private Context context;

        private List<model.MonthSummary> items = new ArrayList<>();


        public BillAdapter(Context context) {
            this.context = context;
        }

        @Override
        public void onBindViewHolder(BillViewHolder holder, int position) {
            model.MonthSummary item = items.get(position);
            // expense and income are shown with one decimal place, for example 12.34 as ¥12.3; month
            // is shown with 月.
            holder.views.firstText.setText(String.format("¥%.1f", item.expense));
            holder.views.secondText.setText(String.format("¥%.1f", item.income));
            holder.views.thirdText.setText(item.month + "月");
        }

        @Override
        public BillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with the parent for its layout params but not attached, since RecyclerView
            // attaches the row itself.
            View view = LayoutInflater.from(context).inflate(R.layout.line_text, parent, false);
            BillViewHolder holder = new BillViewHolder(view);
            return holder;
        }

        /**
         * 界面渲染
         */
        class BillViewHolder extends RecyclerView.ViewHolder {
            public LinearTextBinding views;

            public BillViewHolder(View view) {
                super(view);
                // Binds the row's views once here, so onBindViewHolder only sets text.
                views = LinearTextBinding.bind(view);
            }
        }

        public void setData(List<model.MonthSummary> list) {
            // Stores the caller's list without copying; the caller must call notifyDataSetChanged
            // afterwards, as onAllLoaded does.
            items = list;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }


}
