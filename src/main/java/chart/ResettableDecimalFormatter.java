/*
 * Gives the same grouped, fixed-digit formatting, but the digit count can be changed later. The
 * constructor goes through setDecimalDigits, and each later call to it swaps in a new
 * DecimalFormat.
 */
package chart;

import java.text.DecimalFormat;

public class ResettableDecimalFormatter extends ValueFormatter {

    protected DecimalFormat decimalFormat;

    protected int decimalDigits;

    public ResettableDecimalFormatter(int decimalDigits) {
        setDecimalDigits(decimalDigits);
    }

    /**
     * Replaces decimalFormat on every call. For example, 3 digits build "###,###,###,##0.000", so
     * 1234.5 prints as "1,234.500".
     */
    public void setDecimalDigits(int decimalDigits) {
        this.decimalDigits = decimalDigits;

        StringBuffer b = new StringBuffer();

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

}
