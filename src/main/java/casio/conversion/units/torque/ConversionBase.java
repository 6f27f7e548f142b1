/*
 * Base Unit for single-factor units, where each subclass sets its factor in its constructor.
 * fromBase multiplies by the factor, and toBase divides by it to 30 places HALF_UP. convert chains
 * the source's fromBase into the target's toBase through ConversionHelper, and isNumber delegates
 * to NumberText.
 */
package casio.conversion.units.torque;

import casio.units.NumberText;
import casio.units.Unit;

import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class ConversionBase extends Unit {
    protected BigDecimal baseValue;
    protected IndexOutOfBoundsException lastError;
    public StringWriter writer;
    /**
     * Defaults to one; a factor of zero makes toBase throw ArithmeticException.
     */
    private BigDecimal factor = BigDecimal.ONE;

    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    public OutputStreamWriter getWriter() {
        return null;
    }

    @Override
    public void setFactor(BigDecimal f) { this.factor = f; }

    public BigDecimal toBase(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    public BigDecimal fromBase(BigDecimal value) {
        return value.multiply(factor);
    }

    @Override
    public BigDecimal convert(BigDecimal value, Unit target) {
        // target must be a ConversionBase; any other Unit subtype fails this cast with
        // ClassCastException.
        return ConversionHelper.convertBetween(value, this, (ConversionBase) target);
    }

    @Override
    public boolean isNumber(String s) {
        return NumberText.isNumber(s);
    }
}
