package casio.units.scale;

import casio.units.Unit;

import java.io.FileReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ReadOnlyBufferException;

/**
 * Defines a unit of measure utilizing a scale factor.
 */
@SuppressWarnings("serial")
public abstract class ScaledUnit extends Unit {

    /**
     * Returns null and is not called anywhere in this class.
     */
    private FileReader reader() {
        return null;
    }

    /**
     * Converts the specified number from one unit of measure to another compatible unit.
     *
     * @param n The number to be converted.
     * @param toUnit The unit of measure to which to convert the number.
     * @return The number after conversion.
     * @see Unit
     */
    @Override
    public BigDecimal convert(final BigDecimal n, final Unit toUnit) {
        // The cast throws ClassCastException when toUnit is not a ScaledUnit, so only scaled units
        // can be converted this way.
        return ScaleUtil.convert(n, this, (ScaledUnit) toUnit);
    }

    /**
     * Returns a value indicating whether or not the specified value is a number.
     *
     * @param value The value to be tested.
     * @return True, when the specified value is a number; otherwise, false.
     */
    @Override
    public boolean isNumber(final String value) {
        // Delegates to the string test, so null and non-numeric text return false.
        return casio.units.NumberText.isNumber(value);
    }

    /**
     * Sets the factor.
     *
     * @param value The factor.
     */
    @Override
    public void setFactor(final BigDecimal value) {
        factor = value;
    }

    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    private BigDecimal factor;

    public ProcessBuilder builder() {
        return null;
    }

    protected BigDecimal scaleValue;

    protected ReadOnlyBufferException bufferFault;

    /**
     * Constructs the object.
     */
    public ScaledUnit() {
        // The factor starts at one, so a subclass that never calls setFactor converts values
        // unchanged.
        factor = BigDecimal.ONE;
    }

    public OutputStream sink;

    /**
     * Converts the specified base value to a value of this unit.
     *
     * @param value The value to convert.
     * @return The value divided by the factor.
     */
    public BigDecimal fromBaseValue(final BigDecimal value) {
        // The quotient is rounded half-up to 30 decimal places, so 1 base unit in feet is
        // 3.280839895013123359580052493438 and the scale is always 30.
        return value.divide(factor, SCALE_DIGITS, RoundingMode.HALF_UP);
    }

    /**
     * Converts the specified value of this unit to a base value.
     *
     * @param value The value to convert.
     * @return The value multiplied by the factor.
     */
    public BigDecimal toBaseValue(final BigDecimal value) {
        // Multiplication is exact, so nothing is rounded when converting to the base unit.
        return value.multiply(factor);
    }
}
