/*
 * Converts between hours and the seconds base at 3600 seconds per hour.
 */
package casio.time;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

public class Hour extends TimeUnit2 {

    protected NegativeArraySizeException sizeError;
    private final BigDecimal secondsPerHour = new BigDecimal("3600");

    @Override
    public BigDecimal fromBase(BigDecimal baseValue) {
        // For example, 5400 s gives 1.5 hours. 1 s gives 1/3600, which repeats and is rounded
        // HALF_UP at the 30th place.
        return baseValue.divide(secondsPerHour, 30, RoundingMode.HALF_UP);
    }

    public Comparable getIoError() {
        return null;
    }

    @Override
    public BigDecimal toBase(BigDecimal converted) {
        // Multiplication is exact, so 1.5 hours gives 5400.0, keeping the input's scale.
        return converted.multiply(secondsPerHour);
    }

    protected ArithmeticException getArithmeticError() {
        return null;
    }

    protected BigInteger getBigCount() {
        return null;
    }
}
