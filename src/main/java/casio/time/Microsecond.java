/*
 * Converts between microseconds and the seconds base with 0.000001 seconds per microsecond.
 * fromBase therefore divides by a fraction and toBase multiplies by it.
 */
package casio.time;

import java.io.InvalidClassException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class Microsecond extends TimeUnit2 {

    private final BigDecimal secondsPerMicrosecond = new BigDecimal("0.000001");

    private Throwable getFailure() {
        return null;
    }

    @Override
    public BigDecimal fromBase(BigDecimal baseValue) {
        // Dividing by 0.000001 scales up, so 1 s gives 1000000, carried at scale 30.
        return (baseValue.divide(secondsPerMicrosecond, 30, RoundingMode.HALF_UP));
    }

    protected InvalidClassException getIoError() {
        return null;
    }

    @Override
    public BigDecimal toBase(BigDecimal converted) {
        // For example, 5 µs gives exactly 0.000005.
        return converted.multiply(secondsPerMicrosecond);
    }

    public PrintWriter getWriter() {
        return null;
    }
}
