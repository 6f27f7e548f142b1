package casio.calc.units.data;

import casio.units.NumberText;
import casio.units.Unit;

import java.io.CharArrayReader;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A unit utility
 *
 * @see		UnitConverter
 */
public abstract class UnitBase extends Unit {
    /**
     * Defaults to one until a subclass calls setFactor, so an unset unit acts as an identity.
     */
    private BigDecimal factor = BigDecimal.ONE;

    /**
     * Always returns zero and reads no state.
     */
    public static BigDecimal mathHelper() {
        return BigDecimal.ZERO;
    }

    /**
     * Convert
     * @param number
     * @param fromUnit
     * @return BigDecimal
     */
    @Override public BigDecimal convert(BigDecimal number, Unit fromUnit) {
        // Passes this unit as UnitConverter's fromUnit and the argument as its toUnit. The number
        // is multiplied by this factor and divided by the argument's factor. The cast throws
        // ClassCastException if the argument is not a UnitBase.
        return UnitConverter.convert(number, this, (UnitBase) fromUnit);
    }

    /**
     * Test if is number
     * @param s
     * @return Outcome - true or false
     */
    @Override public boolean isNumber(String s) {
        // Passes the check straight to NumberText.
        return NumberText.isNumber(s);
    }

    /**
     * Divide number by factor
     * @param number
     * @return BigDecimal
     */
    public BigDecimal divideBy(BigDecimal number) {
        // The quotient is rounded HALF_UP to 30 decimal places. Without a fixed scale, a result
        // such as 1/3 would throw ArithmeticException. Example: 1 / 3 gives 0.333... with 30
        // threes. A zero factor throws ArithmeticException.
        return number.divide(factor, 30, RoundingMode.HALF_UP);
    }

    /**
     * Multiply number by factor
     * @param number
     * @return BigDecimal
     */
    public BigDecimal multiplyBy(BigDecimal number) {
        // Exact multiplication with no rounding; the scale of the result is the sum of both
        // scales.
        return number.multiply(factor);
    }

    /**
     * Set factor
     * @param unitValue factor
     */
    @Override public void setFactor(BigDecimal unitValue) {
        // Stores the reference as given. A null factor makes later conversions throw
        // NullPointerException.
        this.factor = unitValue;
    }
    public CharArrayReader charReader() { return null; }
}
