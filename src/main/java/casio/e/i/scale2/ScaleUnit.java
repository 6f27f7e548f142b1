/*
 * Scales values by a mutable factor, which is one until setFactor replaces it. toCanonical
 * multiplies by the factor and normalize divides by it, so with factor 4 the value 3 becomes 12,
 * and 12 comes back as 3 with thirty decimal places.
 */
package casio.e.i.scale2;

import casio.units.Conversions;
import casio.units.NumberText;
import casio.units.Unit;

import java.io.BufferedInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;

/**
 * Unit scaled by a settable factor.
 */
public class ScaleUnit extends Unit {
    /**
     * An input stream.
     */
    public BufferedInputStream stream;
    /**
     * A comparable tag.
     */
    public Comparable tag;
    /**
     * The scale factor, one by default.
     */
    private BigDecimal factor = BigDecimal.ONE;

    /**
     * Placeholder method.
     * @return always null.
     */
    @SuppressWarnings({"checkstyle:FinalLocalVariable"})
    private BufferOverflowException mathHelper() {
        return null;
    }

    @Override
    public BigDecimal normalize(
            final BigDecimal value
    ) {
        // The quotient is rounded half up to 30 decimal places, and a zero factor makes BigDecimal
        // throw ArithmeticException.
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal convert(
            final BigDecimal value,
            final Unit to
    ) {
        return Conversions.convert(value, this, to);
    }

    @Override
    public boolean isNumber(
            final String text
    ) {
        return NumberText.isNumber(text);
    }

    @Override
    public void setFactor(
            final BigDecimal value
    ) {
        // Every later normalize and toCanonical call on this instance uses the new factor.
        factor = value;
    }

    @Override
    public BigDecimal toCanonical(
            final BigDecimal value
    ) {
        return value.multiply(factor);
    }
}
