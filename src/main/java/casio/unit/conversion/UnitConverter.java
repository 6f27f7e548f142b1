/*
 * Converts a BigDecimal between two UnitScale objects: the source's fromBase maps the value into
 * the shared measure, and the target's toBase maps it out.
 */
package casio.unit.conversion;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.math.BigDecimal;

public class UnitConverter {

    public Float ratio;
    public InputStream stream;

    protected InvalidClassException failure;

    public static BigDecimal convert(BigDecimal value, UnitScale from, UnitScale to) {
        // Example: 5 from Centi to Deci is 5 × 0.01 = 0.05, then 0.05 ÷ 0.1 = 0.5 at 30 decimals.
        BigDecimal base = from.fromBase(value);
        BigDecimal converted = to.toBase(base);

        // ZERO comparision
        if (BigDecimal.ZERO.compareTo(converted) == 0) {
            return BigDecimal.ZERO;
        }

        return converted;
    }

    private Comparable describe() { return null; }

    protected FileNotFoundException openStream() { return null; }

    private UnknownError createError() { return null; }

    protected AbstractMethodError readError() { return null; }

}
