// Stand-in for the chart library's DataSet (library not on Maven Central): labelled entries with
// their bounds, the axis they are drawn against and their colours.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;

import java.util.List;

/**
 * Concrete here, whereas the library's DataSet is abstract; this stub also keeps one colour
 * instead of a list.
 */
public class DataSet<T extends Entry> {
    private List<T> values;
    private final String label;
    private float yMin;
    private float yMax;
    private float xMin;
    private float xMax;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private int color = 0xFF607D8B;
    private int highLightColor = 0xFFFF0000;
    private int valueTextColor = 0xFF000000;
    private float valueTextSize = 10f;

    public DataSet(List<T> values, String label) {
        this.values = values;
        this.label = label;
        calcMinMax();
    }

    /** Bounds of the entries' x and y; all 0 when there are none. */
    public void calcMinMax() {
        // For a null or empty list the bounds stay 0 here; the library leaves them at the opposite
        // extremes, max at -Float.MAX_VALUE and min at Float.MAX_VALUE.
        yMin = yMax = xMin = xMax = 0f;
        if (values == null || values.isEmpty()) {
            return;
        }
        yMin = xMin = Float.MAX_VALUE;
        yMax = xMax = -Float.MAX_VALUE;
        for (T e : values) {
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
        }
    }

    public void setValues(List<T> values) {
        this.values = values;
        calcMinMax();
    }

    public List<T> getValues() {
        return values;
    }

    public int getEntryCount() {
        return values == null ? 0 : values.size();
    }

    public T getEntryForIndex(int index) {
        return values.get(index);
    }

    public String getLabel() {
        return label;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    /** The value a formatter shows for the whole set: the sum of its y values. */
    public float getValue() {
        float sum = 0f;
        for (int i = 0; i < getEntryCount(); i++) {
            sum += values.get(i).getY();
        }
        return sum;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        axisDependency = dependency;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    public int getHighLightColor() {
        return highLightColor;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }
}
