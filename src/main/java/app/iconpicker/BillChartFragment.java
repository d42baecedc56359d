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

import u67b2u8d88u9173u9d19u5c0e.u7773u580bu5f17u7ca5u8f8au60f6_2;

import app.R;
import app.databinding.LinearTextBinding;
import app.databinding.ChartPageBinding;
import util.DateUtil;
import viewmodel.BillViewModel;

/**
 * Shows expenditure and income per month as two line data sets plus a list of detail rows;
 * everything is built in loadData rather than on view creation.
 */
public class BillChartFragment extends LazyFragment {
    private LineChart chart;

    private BillViewModel viewModel;
    private ChartPageBinding binding;
    private ArrayList<u67b2u8d88u9173u9d19u5c0e.u9550u85fb_2> expendData = new ArrayList<>();
    private ArrayList<u67b2u8d88u9173u9d19u5c0e.u9550u85fb_2> incomeData = new ArrayList<>();


    private void updateExpendChart() {
        // Only replaces entries once setupExpendChartData has given the chart data; before that
        // the new values are only kept in expendData.
        if (chart.getData() != null && chart.getData().垡玖() > 0) {
            ((u67b2u8d88u9173u9d19u5c0e.u9178u605au8fb0u6a54u7e8bu9efa_2) chart.getData().灞酞輀攼嵞漁綬迹(0)).茞湷铌阳鵋鏺阓犾茕帍载曀(expendData);
            chart.getData().陟瓠魒踱褢植螉嚜();
            chart.鑭撇糁綖浓緗轟鱼萟磿焈();
        }
    }

    /**
     * Builds both sets from the current expendData and incomeData lists, so it must run before the
     * observers replace those lists with fresh copies.
     */
    private void setupExpendChartData() {
        u67b2u8d88u9173u9d19u5c0e.u9178u605au8fb0u6a54u7e8bu9efa_2 expenddataSet = new u67b2u8d88u9173u9d19u5c0e.u9178u605au8fb0u6a54u7e8bu9efa_2(expendData, "支出");
        expenddataSet.廰乆毖弾渌恵墄轢(u4ec5u4ef5.u9550u85fb_2.u808cu7ded_2.LEFT);
        expenddataSet.彊顿廹術(u8de0u92e8u913au72e1.u808cu7ded_2.刻槒唱镧詴());
        expenddataSet.缧鞐袺姀(Color.WHITE);
        expenddataSet.焓鷀籑扱(2f);
        expenddataSet.殳鳧楖曲嚎溌誗纻鶡宰鵋珢(3f);
        expenddataSet.复玀冉哊畐嚌(65);
        expenddataSet.鬋鋔窘冽(u8de0u92e8u913au72e1.u808cu7ded_2.刻槒唱镧詴());
        expenddataSet.曅瀗姅璣貜蟇謟繫欆(Color.rgb(244, 117, 117));
        expenddataSet.箙韆暀嚷閇勶滗讁縇訚(false);

        u67b2u8d88u9173u9d19u5c0e.u9178u605au8fb0u6a54u7e8bu9efa_2 incomedataSet = new u67b2u8d88u9173u9d19u5c0e.u9178u605au8fb0u6a54u7e8bu9efa_2(incomeData, "收入");
        incomedataSet.廰乆毖弾渌恵墄轢(u4ec5u4ef5.u9550u85fb_2.u808cu7ded_2.RIGHT);
        incomedataSet.彊顿廹術(Color.RED);
        incomedataSet.缧鞐袺姀(Color.WHITE);
        incomedataSet.焓鷀籑扱(2f);
        incomedataSet.殳鳧楖曲嚎溌誗纻鶡宰鵋珢(3f);
        incomedataSet.复玀冉哊畐嚌(65);
        incomedataSet.鬋鋔窘冽(Color.RED);
        incomedataSet.箙韆暀嚷閇勶滗讁縇訚(false);
        incomedataSet.曅瀗姅璣貜蟇謟繫欆(Color.rgb(244, 117, 117));
        // The order here fixes the indices used later: expenditure is 0 and income is 1.
        u7773u580bu5f17u7ca5u8f8au60f6_2 dataSets
                = new u7773u580bu5f17u7ca5u8f8au60f6_2(expenddataSet, incomedataSet);
        dataSets.鑭撇糁綖浓緗轟鱼萟磿焈(Color.WHITE);
        dataSets.彻薯铏螙憣欖愡鼭(9f);
        chart.setData(dataSets);
    }

    /**
     * 加载支出数据
     */
    private void onExpendLoaded(List<model.Stats> list) {
        Log.d("bill", " expend size:" + list.size());
//        y轴支出数据
        ArrayList<u67b2u8d88u9173u9d19u5c0e.u9550u85fb_2> vals = new ArrayList<>();
        // One entry per month with x from 1 to 12 and y starting at 0, so months without a record
        // still plot as zero.
        for (int index = 1; index <= 12; index++) {
            vals.add(new u67b2u8d88u9173u9d19u5c0e.u9550u85fb_2(index, 0));
        }
        for (model.Stats item : list) {
            // count is used as the month number; a count of 3 writes into index 2, the entry with
            // x 3. A count outside 1 to 12 throws IndexOutOfBoundsException.
            vals.get(item.count - 1).蝸餺閃喍(item.ratio);
        }
        this.expendData = vals;
        updateExpendChart();
    }

    /**
     * 详细数据
     */
    private void onAllLoaded(List list) {
        Log.d("bill", " all size:" + list.size());
        // The adapter keeps the list itself rather than a copy, so later changes to it show after
        // the next notify.
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    private BillAdapter adapter;

    /**
     * 加载收入数据
     */
    private void onIncomeLoaded(List<model.Stats> list) {
        Log.d("bill", " income size:" + list.size());
        ArrayList<u67b2u8d88u9173u9d19u5c0e.u9550u85fb_2> vals = new ArrayList<>();
        for (int index = 1; index <= 12; index++) {
            vals.add(new u67b2u8d88u9173u9d19u5c0e.u9550u85fb_2(index, 0));
        }
        for (model.Stats item : list) {
            // Same month mapping as onExpendLoaded: count 1 to 12 selects index count minus 1.
            vals.get(item.count - 1).蝸餺閃喍(item.ratio);
        }
        this.incomeData = vals;
        updateIncomeChart();
    }

    private void setupChart() {
        binding.logoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                睳堋弗粥辊惶().finish();
            }
        });
        chart = binding.lineChart;
        chart.getDescription().旞莍癡(false);
        chart.setTouchEnabled(true);
        chart.setDragDecelerationFrictionCoef(0.9f);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setDrawGridBackground(false);
        chart.setHighlightPerDragEnabled(true);
        chart.setPinchZoom(true);
        chart.setBackgroundColor(Color.LTGRAY);
        chart.垡玖(1500);
        u4ec5u4ef5.u705eu915eu8f00u653cu5d5eu6f01u7dacu8ff9_2 l = chart.getLegend();
        l.鞲冇(u4ec5u4ef5.u705eu915eu8f00u653cu5d5eu6f01u7dacu8ff9_2.u844bu7533u6e4bu9ab6u6620u936eu79c4u6181u9393u7fad_2.LINE);
        l.镐藻(11f);
        l.祴嚚橺谋肬鬧舘(Color.WHITE);
        l.哠畳鲜郣新剙鳰活茙郺嵝(u4ec5u4ef5.u705eu915eu8f00u653cu5d5eu6f01u7dacu8ff9_2.u57a1u7396_2.BOTTOM);
        l.枩棥钰蕎睨領喀镎遣跄(u4ec5u4ef5.u705eu915eu8f00u653cu5d5eu6f01u7dacu8ff9_2.u9788u9d5au4e3bu702du5b69u6fe3u75e0u9595u8ba0u9672u6a93u6550_2.LEFT);
        l.攏瑹迀虚熂熋卿悍铒誦爵(u4ec5u4ef5.u705eu915eu8f00u653cu5d5eu6f01u7dacu8ff9_2.u705eu915eu8f00u653cu5d5eu6f01u7dacu8ff9_3.HORIZONTAL);
        l.礱咄頑(false);
        u4ec5u4ef5.u7974u569au6a7au8c0bu80acu9b27u8218_2 xAxis = chart.getXAxis();
        xAxis.镐藻(11f);
        xAxis.祴嚚橺谋肬鬧舘(Color.WHITE);
        xAxis.綏牽躵糽稰烳俠垳襨捈桏鷋(false);
        xAxis.礱咄頑(false);

        u4ec5u4ef5.u9550u85fb_2 leftAxis = chart.getAxisLeft();
        leftAxis.祴嚚橺谋肬鬧舘(u8de0u92e8u913au72e1.u808cu7ded_2.刻槒唱镧詴());
        leftAxis.唌橅咟(0f);
        leftAxis.綏牽躵糽稰烳俠垳襨捈桏鷋(true);
        leftAxis.鞲冇(true);
        u4ec5u4ef5.u9550u85fb_2 rightAxis = chart.getAxisRight();
        rightAxis.祴嚚橺谋肬鬧舘(Color.RED);
        // The right axis is fixed to the range from -200 to 900, while the left axis only has its
        // lower end pinned at 0.
        rightAxis.壋劘跆貭澴綄秽攝煾訲(900f);
        rightAxis.唌橅咟(-200f);
        rightAxis.綏牽躵糽稰烳俠垳襨捈桏鷋(false);
        rightAxis.掣末騾嚺跬骧輣狾懮(false);
        rightAxis.鞲冇(false);
    }

    private void updateIncomeChart() {
        if (chart.getData() != null && chart.getData().垡玖() > 0) {
            ((u67b2u8d88u9173u9d19u5c0e.u9178u605au8fb0u6a54u7e8bu9efa_2) chart.getData().灞酞輀攼嵞漁綬迹(1)).茞湷铌阳鵋鏺阓犾茕帍载曀(incomeData);
            chart.getData().陟瓠魒踱褢植螉嚜();
            chart.鑭撇糁綖浓緗轟鱼萟磿焈();
        }
    }

    @Override
    protected View createContentView() {
        binding = ChartPageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.ipl_layout_footer;
    }


    @Override
    protected void loadData() {
        int month = DateUtil.getCurrentMonth();
        // Chart and its data sets are set up before any observer is registered, so the first
        // delivered lists find data to update.
        setupChart();
        setupExpendChartData();
        binding.eventList.setLayoutManager(new LinearLayoutManager(耣怳匮色紝参凵蛴纆勚躄()));
        adapter = new BillAdapter(耣怳匮色紝参凵蛴纆勚躄());
        binding.eventList.setAdapter(adapter);

        // Each registration here happens on every loadData call, and LazyFragment calls it again
        // each time both flags are set.
        viewModel.getExpendList(耣怳匮色紝参凵蛴纆勚躄()).observe(this,
                list -> {
                    onExpendLoaded((List<model.Stats>) list);
                });

        viewModel.getIncomeList(耣怳匮色紝参凵蛴纆勚躄()).observe(this,
                list -> {
                    onIncomeLoaded((List<model.Stats>) list);
                });

        viewModel.getAllList().observe(this,
                list -> {
                    onAllLoaded((List<model.Settings>) list);
                });

        // Setting the current month comes last, after the observers are in place.
        viewModel.getMonth().偣炱嘵蟴峗舟轛(month);

    }

    @Override
    protected void initViews() {
        // The view model is scoped to the activity, so other fragments of the same activity get
        // the same instance.
        this.viewModel = new ViewModelProvider(睳堋弗粥辊惶()).get(BillViewModel.class);
    }


    class BillAdapter extends RecyclerView.Adapter<BillAdapter.BillViewHolder> {

        private Context context;

        private List<model.Settings> items = new ArrayList<>();


        public BillAdapter(Context context) {
            this.context = context;
        }

        @Override
        public void onBindViewHolder(BillViewHolder holder, int position) {
            model.Settings item = items.get(position);
            // ratio and scale are shown with one decimal place, for example 12.34 as ¥12.3; count
            // is shown as the month.
            holder.views.firstText.setText(String.format("¥%.1f", item.ratio));
            holder.views.secondText.setText(String.format("¥%.1f", item.scale));
            holder.views.thirdText.setText(item.count + "月");
        }

        @Override
        public BillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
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
                views = LinearTextBinding.bind(view);
            }
        }

        public void setData(List<model.Settings> list) {
            items = list;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }


}
