package casio.e.i.units2;

import java.io.FileDescriptor;
import java.math.BigDecimal;
import java.nio.CharBuffer;

/**
 * Unit Support class. Converts values between conversion units.
 */
public class UnitSupport {
    /**
     * The Comparable tag.
     */
    protected  Comparable comparable;
    /**
     * A security exception.
     */
    private SecurityException securityError;
    /**
     * An illegal argument exception.
     */
    private IllegalArgumentException argumentError;

    /**
     * Converts a value from the fromUnit to the toUnit.
     * @param value The value to convert.
     * @param fromUnit The unit of the value.
     * @param toUnit The unit to convert to.
     * @return The converted result.
     */
    public static BigDecimal convert(
            final BigDecimal value,
            final ConversionUnit fromUnit,
            final ConversionUnit toUnit
    ) {

        // Go through the base unit unless both units are the same;
        // a result equal to zero is returned as BigDecimal.ZERO.
        final BigDecimal result = fromUnit != toUnit
                ? toUnit.fromBase(fromUnit.toBase(value))
                : value;
        // compareTo ignores scale, so results like 0E-30 from a division collapse to plain ZERO
        // rather than printing trailing zeros.
        return BigDecimal.ZERO.compareTo(result) == 0
                ? BigDecimal.ZERO
                : result;
    }

    /**
     * Placeholder method.
     * @return always null.
     */
    protected ArrayIndexOutOfBoundsException
    indexError(
    ) {
        // Always returns null; callers must not dereference the result.
        return null;
    }

    /**
     * Placeholder method.
     * @return always null.
     */
    public Exception
    lastException(
    ) {
        // Always returns null, even after a conversion has thrown.
        return null;
    }

    /**
     * Placeholder method.
     * @return always null.
     */
    protected FileDescriptor
    descriptor() {
        // Always returns null.
        return null;
    }

    /**
     * Placeholder method.
     * @return always null.
     */
    protected CharBuffer
    charBuffer() {
        // Always returns null.
        return null;
    }
}
