// Stand-in for the chart library's LineDataProvider (library not on Maven Central): what a line
// chart tells the parts that draw or format its data.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider {
    float getYChartMax();

    float getYChartMin();

    LineData getLineData();
}
