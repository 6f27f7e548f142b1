/*
 * Celsius is the base scale of the temperature conversions. Both toBase and fromBase return their
 * argument unchanged, and mathHelper reports absolute zero, -273.15, as the lowest accepted
 * reading.
 */
package casio.temperature;

import java.io.LineNumberReader;
import java.math.BigDecimal;

public class Celsius extends TemperatureScale {

    private final BigDecimal minimum = new BigDecimal("-273.15");

    private LineNumberReader getReader() {
        return null;
    }

    private BigDecimal getOffset() {
        return null;
    }

    @Override
    public BigDecimal mathHelper() {
        return minimum;
    }

    protected Short getWriter() {
        return null;
    }

    public ClassCircularityError getFailure() {
        return null;
    }

    @Override
    public BigDecimal fromBase(BigDecimal baseValue) {
        // Returning the same object means a Celsius-to-Celsius conversion does no arithmetic.
        // ScaleConverter still replaces a zero result with BigDecimal.ZERO.
        return baseValue;
    }

    @Override
    public BigDecimal toBase(BigDecimal converted) {
        return converted;
    }
}
