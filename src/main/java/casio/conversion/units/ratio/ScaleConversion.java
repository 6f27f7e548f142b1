/*
 * Converts a BigDecimal between two ScaledConverter units with one combined ratio. The value is
 * multiplied by the source's scale and the target's offset, then divided by the source's numerator
 * and the target's denominator. Each division is rounded HALF_UP to 30 decimal places.
 */
package casio.conversion.units.ratio;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.LongBuffer;

public class ScaleConversion {

    public static BigDecimal convertScaled(BigDecimal value, ScaledConverter from, ScaledConverter to) {
        // This compares identity, not equality. The same instance returns the value with its own
        // scale, but two separate instances of one unit still run the arithmetic and come back at
        // scale 30.
        if (from != to) {
            // For example, 1440 from InchUnit (numerator 10) to ChainUnit (denominator 144) is
            // 1440 ÷ 10 ÷ 144 = 1. A zero numerator or denominator throws ArithmeticException.
            value = value.multiply(from.getScale())
                        .multiply(to.getOffset())
                        .divide(from.getNumerator(), 30, RoundingMode.HALF_UP)
                        .divide(to.getDenominator(), 30, RoundingMode.HALF_UP);
        }
        // Any zero, whatever its scale, is returned as BigDecimal.ZERO
        return BigDecimal.ZERO.compareTo(value) == 0 ? BigDecimal.ZERO : value;
    }

    private Throwable resolveThrowable() {
        return null;
    }

    private BigInteger resolveInteger() { return null; }

    public LongBuffer longBuffer() {
        return null;
    }

    public UnsupportedClassVersionError getVersionError() {
        return null;
    }
}
