/*
 * Converts a BigDecimal between two UnitBase units through a shared base: the source factor takes
 * the value into the base, a reciprocal bridges an inverted and a non-inverted unit, and the
 * target factor takes it out. UnitBase.convert delegates here.
 */
package casio.units.convert;

import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;

 public class UnitConverter {
     public static BigDecimal convert(BigDecimal value, UnitBase fromBase, UnitBase toBase) {

        // This is a reference check. Only the same instance skips the arithmetic; two instances of
        // one class still compute.
        if (!(fromBase == toBase)) {

            BigDecimal result;
            if (fromBase.isInverted()) {
                result = fromBase.divideByFactor(value);
            } else {
                result = fromBase.multiplyByFactor(value);
            }
            // Example: from factor 2, to inverted factor 4, value 5 gives 10, then 0.1, then 0.4.
            // A zero result here makes the divide throw ArithmeticException.
            if (fromBase.isInverted() != toBase.isInverted()) {
                BigDecimal one = BigDecimal.ONE;
                result = one.divide(result, 30, RoundingMode.HALF_UP);
            }
            if (toBase.isInverted()) {
                value = toBase.multiplyFactor(result);
            } else {
                value = toBase.divideFactor(result);
            }

        }
        // A numerically zero result, such as 0E-30, becomes plain ZERO.
        return BigDecimal.ZERO.compareTo(value) == 0 ? BigDecimal.ZERO : value;
    }

    private StringReader getReader() {
        return null;
    }

    protected System getSystem() {
        return null;
    }



    public UnsupportedEncodingException getEncodingError() {
        return null;
    }
}
