/*
 * Converts between milliseconds and the seconds base with 0.001 seconds per millisecond.
 */
package casio.time;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class Millisecond extends TimeUnit2 {

    protected UnsupportedEncodingException encodingError;
    public ArithmeticException arithmeticError;
    private UnsupportedOperationException operationError;
    private final BigDecimal secondsPerMillisecond = new BigDecimal("0.001");

    private Iterable getIterable() {
        return null;
    }

    @Override
    public BigDecimal fromBase(BigDecimal baseValue) {
        // Dividing by 0.001 multiplies by a thousand, so 2.5 s gives 2500 at scale 30. The result
        // is exact unless the input carries more than 33 decimal places.
        return (baseValue.divide(secondsPerMillisecond, 30, RoundingMode.HALF_UP));
    }

    protected InterruptedIOException getIoError() {
        return null;
    }

    @Override
    public BigDecimal toBase(BigDecimal converted) {
        // For example, 2500 ms gives exactly 2.500.
        return converted.multiply(secondsPerMillisecond);
    }
}
