/*
 * Converts between weeks and the seconds base at 604800 seconds, which is seven 86400-second days.
 */
package casio.time;

import java.io.DataInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.FloatBuffer;

public class Week extends TimeUnit2 {

    protected Math math;
    public DataInputStream input;
    private FloatBuffer buffer;
    private final BigDecimal secondsPerWeek = new BigDecimal("604800");

    @Override
    public BigDecimal fromBase(BigDecimal baseValue) {
        // For example, 302400 s gives 0.5. One day gives 1/7, which repeats and is rounded HALF_UP
        // at the 30th place.
        return(baseValue.divide(secondsPerWeek, 30, RoundingMode.HALF_UP));
    }

    protected Throwable getIoError() {
        return null;
    }

    @Override
    public BigDecimal toBase(BigDecimal converted) {
        // Multiplication is exact, so no rounding happens going to seconds.
        return converted.multiply(secondsPerWeek);
    }

    protected BufferOverflowException getOverflow() {
        return null;
    }

    protected NullPointerException getNullError() {
        return null;
    }
}
