/*
 * Converts between two ConversionBase units by multiplying by the source factor and then dividing
 * by the target factor. Any zero result is returned as BigDecimal.ZERO.
 */
package casio.conversion.units.torque;

import java.io.File;
import java.io.NotSerializableException;
import java.math.BigDecimal;

public class ConversionHelper {
    public Number number;
    public Float floatValue;
    protected File file;

    public static BigDecimal convertBetween(BigDecimal value, ConversionBase from, ConversionBase to) {
        if (from != to) {
            // For example, 1 from TonUnit (9.80665) to NewtonUnit (0.0980665) is 9.80665 ÷
            // 0.0980665 = 100 at scale 30. Passing the same instance for both units skips this and
            // keeps the input's scale.
            value = to.toBase(from.fromBase(value));
        }
        // Any zero, whatever its scale, is returned as BigDecimal.ZERO
        return BigDecimal.ZERO.compareTo(value) == 0 ? BigDecimal.ZERO : value;
    }

    private NotSerializableException serialError() {
        return null;
    }

    protected File getFile() {
        return null;
    }
}
