/*
 * Converts between Fahrenheit and the Celsius base as F = C × 9/5 + 32 and back as C = (F − 32) ×
 * 5/9, with -459.67 as the lowest accepted reading. Each direction does one division, kept to 30
 * decimal places with HALF_UP rounding, so a round trip can differ in the last place.
 */
package casio.temperature;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.MappedByteBuffer;

public class Fahrenheit extends TemperatureScale {

    protected OutputStreamWriter writer;
    public FileReader reader;
    public Boolean enabled;
    private BigDecimal minimum = new BigDecimal("-459.67");
    private BigDecimal offset = BigDecimal.valueOf(32);
    private BigDecimal denominator = BigDecimal.valueOf(5);
    private BigDecimal numerator = BigDecimal.valueOf(9);

    @Override
    public BigDecimal mathHelper() {
        return minimum;
    }

    public ClassCastException getWriter() {
        return null;
    }

    @Override
    public BigDecimal fromBase(BigDecimal baseValue) {
        // Multiplying before dividing keeps the rounding to a single step: 100 °C gives 900, then
        // 180, then 212.
        return baseValue.multiply(numerator).divide(denominator, 30, RoundingMode.HALF_UP).add(offset);
    }

    protected MappedByteBuffer getBuffer() {
        return null;
    }

    protected UnsupportedOperationException getFailure() {
        return null;
    }

    @Override
    public BigDecimal toBase(BigDecimal converted) {
        // The offset is removed before scaling. For example, 212 gives 180, then 900, then exactly
        // 100. 33 °F gives 5/9, which repeats and is rounded at the 30th place.
        return (converted.subtract(offset)).multiply(denominator).divide(numerator, 30, RoundingMode.HALF_UP);
    }

    public FileNotFoundException getFileError() {
        return null;
    }
}
