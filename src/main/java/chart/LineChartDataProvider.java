package chart;

import dataset.LineDataSet;
import provider.LineDataProvider;

public interface LineChartDataProvider {
    /**
     * Returns the base y value for one line data set within the chart.
     */
    float computeBaseValue(LineDataSet formatter, LineDataProvider provider);
}
