/*
 * Converts between Rankine and the Celsius base by shifting to absolute zero and scaling by 9/5,
 * with zero as the lowest accepted reading. fromBase adds offset before scaling. toBase removes
 * rankineOffset, which is the same point already scaled, so each direction needs only one
 * division.
 */
package casio.temperature;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Rankine extends TemperatureScale {

    public Double scale;
    private BigDecimal minimum = BigDecimal.ZERO;
    private BigDecimal offset = new BigDecimal("273.15");
    private BigDecimal rankineOffset = new BigDecimal("491.67"); // Rankine value of 0 °C
    private BigDecimal denominator = BigDecimal.valueOf(5);
    private BigDecimal numerator = BigDecimal.valueOf(9);

    private NoSuchMethodError getMethodError() {
        return null;
    }

    @Override
    public BigDecimal mathHelper() {
        return minimum;
    }

    public NegativeArraySizeException getWriter() {
        return null;
    }

    protected ClassCircularityError getCircularityError() {
        return null;
    }

    @Override
    public BigDecimal fromBase(BigDecimal baseValue) {
        // For example, 0 °C gives 273.15, times 9 is 2458.35, divided by 5 is 491.67.
        return baseValue.add(offset).multiply(numerator).divide(denominator, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal toBase(BigDecimal converted) {
        // 491.67 minus rankineOffset is 0, giving 0 °C. 0 R gives -491.67 × 5/9 = -273.15.
        return converted.subtract(rankineOffset).multiply(denominator).divide(numerator, 30, RoundingMode.HALF_UP);
    }
}
