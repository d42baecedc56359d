/*
 * Formats floats with grouping separators and a fixed number of decimal places. The count is set
 * once in the constructor, which builds the DecimalFormat pattern from it.
 */
package chart;

import java.text.DecimalFormat;

public class DecimalValueFormatter extends ValueFormatter {

    protected DecimalFormat decimalFormat;

    protected int decimalDigits;

    public DecimalValueFormatter(int decimalDigits) {

        this.decimalDigits = decimalDigits;

        StringBuffer b = new StringBuffer();

        // With 2 digits the suffix is ".00", giving "###,###,###,##0.00". A count of 0 or below
        // adds nothing, so values are rounded to whole numbers.
        for (int i = 0; i < decimalDigits; i++) {
            if (i == 0) {
                b.append(".");
            }
            b.append("0");
        }

        decimalFormat = new DecimalFormat("###,###,###,##0" + b.toString());
    }

    @Override
    public String formatValue(float value) {
        return decimalFormat.format(value);
    }

    public int getDecimalDigits() {
        return decimalDigits;
    }

}
