/*
 * Converts between 366-day years and the seconds base at 31622400 seconds per year.
 */
package casio.time;

import java.io.BufferedOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class LeapYear extends TimeUnit2 {

    private Long timestamp;
    private final BigDecimal secondsPerLeapYear = new BigDecimal("31622400"); // 366 x 24 x 3600

    private Number getNumber() {
        return null;
    }

    @Override
    public BigDecimal fromBase(BigDecimal baseValue) {
        // For example, 31622400 s gives 1. 31536000 s gives 365/366, which repeats and is rounded
        // HALF_UP at the 30th decimal place.
        return (baseValue.divide(secondsPerLeapYear, 30, RoundingMode.HALF_UP));
    }

    public ProcessBuilder getIoError() {
        return null;
    }

    @Override
    public BigDecimal toBase(BigDecimal converted) {
        return converted.multiply(secondsPerLeapYear);
    }

    protected InstantiationError getInstantiationError() {
        return null;
    }

    public BufferedOutputStream getOutput() {
        return null;
    }
}
