package chart;

import chartdata.AxisBase;
import chartdata.DataSet;
import chartdata.Entry;
import chartdata.YAxis;

/**
 * Every overload sends only its value to formatValue, so a subclass needs just that one method.
 * The extra arguments are ignored here.
 */
public abstract class ValueFormatter {
    public abstract String formatValue(float value);

    public String formatFloatData(float data, formatting.DecimalFormatter decimalFormatter) {
        return formatValue(data);
    }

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
