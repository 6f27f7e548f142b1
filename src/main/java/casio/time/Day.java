/*
 * Converts between days and the seconds base at 86400 seconds per day.
 */
package casio.time;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.FloatBuffer;

public class Day extends TimeUnit2 {

    protected FloatBuffer buffer;
    private final BigDecimal secondsPerDay = new BigDecimal("86400");

    @Override
    public BigDecimal fromBase(BigDecimal baseValue) {
        // For example, 129600 s gives 1.5 days, carried at scale 30.
        return (baseValue.divide(secondsPerDay, 30, RoundingMode.HALF_UP));
    }

    @Override
    public BigDecimal toBase(BigDecimal converted) {
        return converted.multiply(secondsPerDay);
    }
}
