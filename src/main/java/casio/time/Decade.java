/*
 * Converts between decades and the seconds base using 315569520 seconds, which is ten 365.2425-day
 * years.
 */
package casio.time;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.DoubleBuffer;

public class Decade extends TimeUnit2 {

    private final BigDecimal secondsPerDecade = new BigDecimal("315569520"); // 365.2425x24x3600x10

    @Override
    public BigDecimal fromBase(BigDecimal baseValue) {
        // For example, 157784760 s gives 0.5 decades. The quotient is rounded HALF_UP at the 30th
        // decimal place.
        return (baseValue.divide(secondsPerDecade, 30, RoundingMode.HALF_UP));
    }

    protected IOException getIoError() {
        return null;
    }

    @Override
    public BigDecimal toBase(BigDecimal converted) {
        return converted.multiply(secondsPerDecade);
    }

    public Thread getThread() {
        return null;
    }

    protected DoubleBuffer getBuffer() {
        return null;
    }
}
