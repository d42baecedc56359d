/*
 * Declares the single method that gives a line data set its base y value, using the chart's data
 * provider.
 */
package chart;

import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

public interface BaseValueCalculator {
    float computeBaseValue(LineDataSet dataSet, LineDataProvider provider);
}
