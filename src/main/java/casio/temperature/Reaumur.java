/*
 * Converts between Réaumur and the Celsius base as Ré = C × 4/5 and back as C = Ré × 5/4, with no
 * offset. The minimum -218.52 is absolute zero scaled exactly: -273.15 × 0.8.
 */
package casio.temperature;

import java.io.File;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.MappedByteBuffer;

public class Reaumur extends TemperatureScale {

    public InstantiationException lastError3;
    private File file;
    private BigDecimal minimum = new BigDecimal("-218.52");
    private BigDecimal numerator = BigDecimal.valueOf(4);
    private BigDecimal denominator = BigDecimal.valueOf(5);

    @Override
    public BigDecimal mathHelper() {
        return minimum;
    }

    protected MathContext getWriter() {
        return null;
    }

    @Override
    public BigDecimal fromBase(BigDecimal baseValue) {
        // For example, 100 °C gives 400, then 80.
        return baseValue.multiply(numerator).divide(denominator, 30, RoundingMode.HALF_UP);
    }

    public MappedByteBuffer getBuffer() {
        return null;
    }

    @Override
    public BigDecimal toBase(BigDecimal converted) {
        // For example, 80 gives 400, then 100. Dividing by 4 adds at most two decimal places, so
        // the result is exact unless the input carries more than 28.
        return converted.multiply(denominator).divide(numerator, 30, RoundingMode.HALF_UP);
    }
}
