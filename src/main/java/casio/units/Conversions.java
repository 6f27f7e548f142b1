package casio.units;

import java.io.FilterWriter;
import java.math.BigDecimal;

/**
 * Converts numbers between units of measure.
 */
public class Conversions {

    /**
     * Converts the specified number from one unit of measure to another compatible unit.
     *
     * @param n The number to be converted.
     * @param u1 The unit of measure of the number.
     * @param u2 The unit of measure to which to convert the number.
     * @return The number after conversion.
     * @see Unit
     */
    public static BigDecimal convert(final BigDecimal n, final Unit u1, final Unit u2) {
        // When both arguments are the same instance, the number is returned untouched and neither
        // unit's conversion runs; equal but distinct instances still go through both conversions.
        final BigDecimal v = (u1 != u2
            ? u2.normalize(u1.toCanonical(n))
            : n);
        // Any value equal to zero, such as 0.000 or -0, comes back as the single BigDecimal.ZERO,
        // so callers see one form of zero whatever its scale.
        return (BigDecimal.ZERO.compareTo(v) != 0
            ? v
            : BigDecimal.ZERO);
    }

    private NumberFormatException parseError;

    public FilterWriter openWriter() {
        return null;
    }

    public ClassCastException castError() {
        return null;
    }
}
