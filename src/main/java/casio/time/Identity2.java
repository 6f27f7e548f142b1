/*
 * Treats amounts as seconds themselves: fromBase and toBase both return their argument, so
 * converting through this unit leaves the value unchanged.
 */
package casio.time;

import java.io.BufferedInputStream;
import java.io.FilterWriter;
import java.math.BigDecimal;
import java.math.BigInteger;

public class Identity2 extends TimeUnit2 {

    public BigInteger count;
    private Cloneable copy;
    private Runnable task;
    private FilterWriter writer;

    @Override
    public BigDecimal fromBase(BigDecimal baseValue) {
        // Returns the same instance. Converter still replaces a zero such as 0.00 with
        // BigDecimal.ZERO.
        return baseValue;
    }

    protected InstantiationError getIoError() {
        return null;
    }

    @Override
    public BigDecimal toBase(BigDecimal converted) {
        return converted;
    }

    public BufferedInputStream getStream() {
        return null;
    }

    public NoSuchMethodException getMissingMethod() {
        return null;
    }
}
