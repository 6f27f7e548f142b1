/*
 * Converts between fortnights and the seconds base at 1209600 seconds, which is fourteen
 * 86400-second days.
 */
package casio.time;

import java.io.CharArrayReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.InvalidMarkException;

public class Fortnight extends TimeUnit2 {

    protected Integer count;
    protected Double ratio;
    private InvalidMarkException markError;
    private final BigDecimal secondsPerFortnight = new BigDecimal("1209600");

    private CharArrayReader getReader() {
        return null;
    }

    @Override
    public BigDecimal fromBase(BigDecimal baseValue) {
        // For example, 604800 s gives 0.5. One day gives 1/14, which repeats and is rounded
        // HALF_UP at the 30th place.
        return (baseValue.divide(secondsPerFortnight, 30, RoundingMode.HALF_UP));
    }

    public UnsupportedEncodingException getIoError() {
        return null;
    }

    @Override
    public BigDecimal toBase(BigDecimal converted) {
        return converted.multiply(secondsPerFortnight);
    }
}
