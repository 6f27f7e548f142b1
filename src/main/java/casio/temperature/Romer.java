/*
 * Converts between Rømer and the Celsius base as Rø = C × 21/40 + 7.5, and back by removing the
 * 7.5 offset before scaling by 40/21. The minimum -135.90 is absolute zero mapped: -273.15 × 21/40
 * + 7.5 = -135.90375, shown to two places.
 */
package casio.temperature;

import java.io.BufferedInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;

public class Romer extends TemperatureScale {

    public BufferUnderflowException underflow;
    protected BufferedInputStream stream;
    private Runnable callback;
    private BigDecimal minimum = new BigDecimal("-135.90");
    private BigDecimal numerator = BigDecimal.valueOf(21);
    private BigDecimal denominator = BigDecimal.valueOf(40);
    private BigDecimal offset = new BigDecimal("7.5");

    @Override
    public BigDecimal mathHelper() {
        return minimum;
    }

    @Override
    public BigDecimal fromBase(BigDecimal baseValue) {
        // For example, 100 °C gives 2100, then 52.5, then 60.
        return baseValue.multiply(numerator).divide(denominator, 30, RoundingMode.HALF_UP).add(offset);
    }

    @Override
    public BigDecimal toBase(BigDecimal converted) {
        // For example, 60 gives 52.5, then 2100, then 100. The offset must come off before
        // scaling, or the result is shifted by 7.5 × 40/21.
        return (converted.subtract(offset)).multiply(denominator).divide(numerator, 30, RoundingMode.HALF_UP);
    }
}
