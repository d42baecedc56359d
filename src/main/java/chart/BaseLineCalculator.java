/*
 * Chooses the base y value for one line data set from three inputs: that set's own y range, the y
 * range of all line data, and the chart's current y limits.
 */
package chart;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

public class BaseLineCalculator implements BaseValueCalculator {
    @Override
    public float computeBaseValue(LineDataSet dataSet, LineDataProvider provider) {
        float base = 0;

        float yChartMax = provider.getYChartMax();
        float yChartMin = provider.getYChartMin();
        LineData data = provider.getLineData();

        // a data set that spans both signs is based at zero
        if (dataSet.getYMax() > 0f && dataSet.getYMin() < 0f) {
            // A set whose values lie both above and below zero is always based at zero, whatever
            // the other sets hold.
            base = 0f;
        } else {
            float max = data.getYMax() > 0f ? 0f : yChartMax;
            float min = data.getYMin() < 0f ? 0f : yChartMin;

            // A set with yMin >= 0 takes min, which is the chart bottom, or 0 when any data goes
            // below zero. Otherwise it takes max, which is the chart top, or 0 when any data goes
            // above zero.
            base = dataSet.getYMin() >= 0f ? min : max;
        }

        return base;
    }
}
