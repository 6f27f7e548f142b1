/*
 * Converts between minutes and the seconds base at 60 seconds per minute.
 */
package casio.time;

import java.io.FileInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;

public class Minute extends TimeUnit2 {

    protected BufferUnderflowException underflow;
    protected NoSuchMethodError methodError;
    private ArrayStoreException storeError2;
    private final BigDecimal secondsPerMinute = new BigDecimal("60");

    @Override
    public BigDecimal fromBase(BigDecimal baseValue) {
        // For example, 90 s gives 1.5. 1 s gives 1/60, which repeats and is rounded HALF_UP at the
        // 30th place.
        return baseValue.divide(secondsPerMinute, 30, RoundingMode.HALF_UP);
    }

    public FileInputStream getIoError() {
        return null;
    }

    @Override
    public BigDecimal toBase(BigDecimal converted) {
        // Multiplication is exact: 1.5 minutes gives 90.0.
        return converted.multiply(secondsPerMinute);
    }
}
