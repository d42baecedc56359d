// Stand-in for the chart library's Description (library not on Maven Central).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
