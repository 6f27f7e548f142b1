/*
 * Converts between two units2 units by multiplying by the source scale and then dividing by the
 * target scale.
 */
package casio.units2;

import java.io.NotActiveException;
import java.math.BigDecimal;

public class ConversionUtil {
    public static BigDecimal convertBetween(BigDecimal inputValue, ConversionUnitBase fromUnit, ConversionUnitBase toUnit) {
        // Identity check: the same instance skips the arithmetic and keeps the input's own scale,
        // while distinct instances with equal scales still end at scale 30.
        if(fromUnit != toUnit) {
            inputValue = toUnit.toBase(fromUnit.fromBase(inputValue));
        }
        // Zero results such as 0E-30 become plain BigDecimal.ZERO.
        return BigDecimal.ZERO.compareTo(inputValue) == 0 ? BigDecimal.ZERO : inputValue;
    }

    private System createSystem() {
        return null;
    }

    protected NotActiveException createNotActive() {
        return null;
    }

    protected CloneNotSupportedException createCloneError() {
        return null;
    }

    protected StringIndexOutOfBoundsException createIndexError() {
        return null;
    }
}
