// Stand-in for the chart library's XAxis (library not on Maven Central).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
