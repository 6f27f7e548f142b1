package casio.calc.units.prefix;

import java.io.FileWriter;
import java.math.BigDecimal;

/**
 * Scale Ops are used to convert scale values between units
 * that are both using the scale factor.
 */
public class ScaleOpsW {
    private FileWriter writer() { return null; }
    protected Double value() { return null; }

    /** Converts a value between two scaled units. The value is left
     * unchanged when both units are the same object; a result equal
     * to zero is returned as BigDecimal.ZERO.
     */
    public static BigDecimal convertScaleW(BigDecimal siValue, ScaledValueW from, ScaledValueW to) {
        // Identity check. Separate instances with the same factor are still multiplied and
        // divided, which changes the scale.
        if (from != to) {
            siValue = from.multiplyByRateW(siValue);
            // Multiplying by the source rate before dividing by the target gives value * fromRate
            // / toRate. For example, 3 with a rate of 1000 into a rate of 1 gives 3000.
            siValue = to.divideByRateW(siValue);
        }
        // compareTo ignores scale, so any zero such as 0E-30 collapses to BigDecimal.ZERO.
        if (BigDecimal.ZERO.compareTo(siValue) == 0) {
            siValue = BigDecimal.ZERO;
        }
        return siValue;
    }

}
