// Stand-in for the chart library's ColorTemplate (library not on Maven Central).
package com.github.mikephil.charting.utils;

public class ColorTemplate {
    /** Android's holo blue (android.R.color.holo_blue_light). */
    public static int getHoloBlue() {
        return 0xFF33B5E5;
    }
}
