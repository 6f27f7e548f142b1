/*
 * Converts between Newton and the Celsius base as N = C × 33/100, with no offset, and back as C =
 * N × 100/33. The minimum -90.14 is absolute zero scaled: -273.15 × 0.33 = -90.1395, shown to two
 * places.
 */
package casio.temperature;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;

public class Newton extends TemperatureScale {

    public BufferOverflowException lastError2;
    protected NegativeArraySizeException sizeError;
    private BigDecimal minimum = new BigDecimal("-90.14");
    private BigDecimal denominator = BigDecimal.valueOf(100);
    private BigDecimal numerator = BigDecimal.valueOf(33);

    @Override
    public BigDecimal mathHelper() {
        return minimum;
    }

    public ExceptionInInitializerError getWriter() {
        return null;
    }

    protected InstantiationException getInstantiation() {
        return null;
    }

    @Override
    public BigDecimal fromBase(BigDecimal baseValue) {
        // For example, 100 °C gives 3300, then exactly 33.
        return baseValue.multiply(numerator).divide(denominator, 30, RoundingMode.HALF_UP);
    }

    protected Short getStatus() {
        return null;
    }

    @Override
    public BigDecimal toBase(BigDecimal converted) {
        // Dividing by 33 usually repeats, so 1 N becomes 3.0303…, rounded HALF_UP at the 30th
        // decimal place.
        return converted.multiply(denominator).divide(numerator, 30, RoundingMode.HALF_UP);
    }
}
