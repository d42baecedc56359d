/*
 * Base for value formatters. Subclasses supply formatValue, and each other method reduces its
 * arguments to one float and passes it to formatValue. A subclass therefore changes every output
 * by overriding formatValue alone.
 */
package chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.components.YAxis;

public abstract class ValueFormatter {
    public abstract String formatValue(float value);

    public String formatFloatData(float data, DecimalValueFormatter decimalFormatter) {
        return formatValue(data);
    }

    /**
     * Reads the entry's value, then formats it with the same rule as a plain float.
     */
    public String formatEntryValue(Entry e) {
        return formatValue(e.getValue());
    }

    public String formatFloatEntry(float data, Entry entry) {
        return formatValue(data);
    }

    public String formatDataSetValue(DataSet dataSet) {
        return formatValue(dataSet.getValue());
    }

    public String formatAxisValue(AxisBase axis) {
        return formatValue(axis.getValue());
    }

    public String formatAxisFloat(float f, YAxis yAxis) {
        return formatValue(f);
    }
}
