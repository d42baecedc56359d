/*
 * Tests two decimal formatters and a fill base-line calculator. The formatter checks fix the
 * default locale so that digit grouping and the decimal mark are predictable. The fill checks
 * build data sets from y values alone and pass each one, with the chart's y range and all the
 * sets, to the calculator through a stub provider.
 */
package chart;

import static org.junit.Assert.assertEquals;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;

public class ChartFormatTest {

    @Test
    public void formattersUseTheirDigits() {
        // The expected strings use comma grouping and a dot decimal, so the default locale is set
        // to US before any formatter is built.
        Locale.setDefault(Locale.US);
        DecimalValueFormatter two = new DecimalValueFormatter(2);
        assertEquals("1,234,567.50", two.formatValue(1234567.5f));
        assertEquals("2.25", two.formatEntryValue(new Entry(1f, 2.25f)));
        assertEquals("7.00", two.formatAxisFloat(7f, null));
        assertEquals("3.10", two.formatFloatEntry(3.1f, null));
        // With zero digits the value is rounded rather than cut: 1234.6 gives "1,235", not
        // "1,234".
        assertEquals("1,235", new DecimalValueFormatter(0).formatValue(1234.6f));

        ResettableDecimalFormatter resettable = new ResettableDecimalFormatter(0);
        assertEquals("2", resettable.formatValue(1.5f));
        // Changing the digits on a formatter that already exists takes effect on the next call:
        // 1.5 first shows as "2" and then as "1.500".
        resettable.setDecimalDigits(3);
        assertEquals("1.500", resettable.formatValue(1.5f));
    }

    /**
     * Each y value becomes an entry whose x is its index, so set(5f, 20f) is the points (0,5) and
     * (1,20).
     */
    private static LineDataSet set(float... ys) {
        Entry[] entries = new Entry[ys.length];
        for (int i = 0; i < ys.length; i++) {
            entries[i] = new Entry(i, ys[i]);
        }
        return new LineDataSet(Arrays.asList(entries), "s");
    }

    /**
     * The stub returns chartMin and chartMax as the chart's y range, and its line data holds every
     * set in all, which need not be only the set being measured.
     */
    private static float base(LineDataSet dataSet, float chartMin, float chartMax, LineDataSet... all) {
        LineData data = new LineData(all);
        return new BaseLineCalculator().computeBaseValue(dataSet, new LineDataProvider() {
            public float getYChartMax() { return chartMax; }
            public float getYChartMin() { return chartMin; }
            public LineData getLineData() { return data; }
        });
    }

    @Test
    public void fillBaseLineForSetsAboveBelowAndAcrossZero() {
        LineDataSet above = set(5f, 20f);
        LineDataSet below = set(-20f, -5f);
        LineDataSet across = set(-5f, 5f);
        // A set wholly above zero gets the chart minimum (2) and one wholly below gets the chart
        // maximum (-2). A set crossing zero gets 0, and so does either set when the data holds one
        // above and one below.
        assertEquals(2f, base(above, 2f, 22f, above), 0f);
        assertEquals(-2f, base(below, -22f, -2f, below), 0f);
        assertEquals(0f, base(across, -6f, 6f, across), 0f);
        assertEquals(0f, base(above, -22f, 22f, above, below), 0f);
        assertEquals(0f, base(below, -22f, 22f, above, below), 0f);
    }
}
