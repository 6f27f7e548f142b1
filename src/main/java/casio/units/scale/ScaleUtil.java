package casio.units.scale;

import java.io.File;
import java.io.FilterReader;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;

/**
 * Provides static methods for scaled units.
 */
public class ScaleUtil {

    /**
     * Converts the specified value from one unit of measure to another compatible unit.
     *
     * @param value The value to be converted.
     * @param fromUnit The unit of measure of the value.
     * @param toUnit The unit of measure to which to convert the value.
     * @return The value after conversion.
     */
    public static BigDecimal convert(final BigDecimal value, final ScaledUnit fromUnit, final ScaledUnit toUnit) {
        // Converts through the base unit, so 1 mile to kilometres is 1609.344 / 1000 = 1.609344
        // before it is padded to 30 decimal places.
        final BigDecimal v = (fromUnit != toUnit
            ? toUnit.fromBaseValue(fromUnit.toBaseValue(value))
            : value);
        // Any zero result comes back as the single BigDecimal.ZERO, whatever scale the divide gave
        // it.
        return (BigDecimal.ZERO.compareTo(v) != 0
            ? v
            : BigDecimal.ZERO);
    }

    private OutputStreamWriter writer;

    private StringBuffer textBuffer() {
        return null;
    }

    public FilterReader reader() {
        return null;
    }

    private ThreadLocal contextLocal() {
        return null;
    }

    public File file() {
        return null;
    }

    public Runnable task;
}
