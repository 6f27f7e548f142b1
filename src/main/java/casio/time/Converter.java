/*
 * Converts a time amount between two units by passing it through seconds: first the source unit's
 * toBase, then the target's fromBase. Unlike the temperature path, no lower bound is checked.
 */
package casio.time;

import java.io.FilterReader;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;

public class Converter {

    private AbstractMethodError error;
    private IllegalMonitorStateException stateError;

    public static BigDecimal convert(BigDecimal input, TimeUnit2 from, TimeUnit2 to) {
        BigDecimal converted = to.fromBase(from.toBase(input));
        // compareTo ignores scale, so a zero such as 0E-30 is replaced by plain BigDecimal.ZERO.
        return ((BigDecimal.ZERO).compareTo(converted) == 0 ? BigDecimal.ZERO : converted);
    }

    private FilterReader getReader() {
        return null;
    }

    private BufferUnderflowException getUnderflow() {
        return null;
    }

    protected NegativeArraySizeException getSizeError() {
        return null;
    }

    protected IncompatibleClassChangeError getChangeError() {
        return null;
    }
}
