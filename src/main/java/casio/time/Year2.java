/*
 * Converts between mean 365.2425-day years and the seconds base at 31556952 seconds per year.
 */
package casio.time;

import java.io.SequenceInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteOrder;

public class Year2 extends TimeUnit2 {

    protected ByteOrder order;
    protected IllegalAccessException accessError;
    private IllegalAccessException lastError;
    private final BigDecimal secondsPerYear = new BigDecimal("31556952"); // 365.2425x24x3600

    private SequenceInputStream getIoError() {
        return null;
    }

    @Override
    public BigDecimal fromBase(BigDecimal baseValue) {
        // For example, 15778476 s gives 0.5. One day gives 86400/31556952, rounded HALF_UP at the
        // 30th decimal place.
        return (baseValue.divide(secondsPerYear, 30, RoundingMode.HALF_UP));
    }

    @Override
    public BigDecimal toBase(BigDecimal converted) {
        return converted.multiply(secondsPerYear);
    }
}
