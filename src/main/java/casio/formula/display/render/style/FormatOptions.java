package casio.formula.display.render.style;

import casio.evaluator.Radix;
import casio.f.a.format.FormatMode;

/**
 * How a formula display writes numbers: the separators and group sizes the display settings
 * give, for the radix shown.
 */
public class FormatOptions {

    private Character decimalSeparator = '.';
    private Character thousandSeparator = null;
    private int groupingSize = 3;
    private int precision = 10;
    private FormatMode numberFormat;
    private Radix radix = Radix.DECIMAL;
    private boolean pairGrouping = false;

    public void setDecimalSeparator(Character decimalSeparator) {
        this.decimalSeparator = decimalSeparator;
    }

    public Character getDecimalSeparator() {
        return decimalSeparator;
    }

    /**
     * Null writes the integer part without grouping.
     */
    public void setThousandSeparator(Character thousandSeparator) {
        this.thousandSeparator = thousandSeparator;
    }

    public void setGroupingSize(int groupingSize) {
        if (groupingSize > 0) {
            this.groupingSize = groupingSize;
        }
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }

    public int getPrecision() {
        return precision;
    }

    public void setNumberFormat(FormatMode numberFormat) {
        this.numberFormat = numberFormat;
    }

    public FormatMode getNumberFormat() {
        return numberFormat;
    }

    public void setRadix(Radix radix) {
        this.radix = radix;
    }

    public Radix getRadix() {
        return radix;
    }

    /**
     * Groups after the first one have two digits (1,00,000).
     */
    public void setPairGrouping(boolean pairGrouping) {
        this.pairGrouping = pairGrouping;
    }

    public boolean isPairGrouping() {
        return pairGrouping;
    }

    public String getGroupSeparator() {
        return thousandSeparator == null ? null : String.valueOf(thousandSeparator);
    }

    /**
     * Digits after the decimal point are not grouped.
     */
    public String getFractionSeparator() {
        return null;
    }

    public int getDecimalGroupSize() {
        return groupingSize;
    }

    public int getHexGroupSize() {
        return 4;
    }

    public int getOctalGroupSize() {
        return 3;
    }

    public int getBinaryGroupSize() {
        return 4;
    }
}
