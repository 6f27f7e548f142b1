package casio.units.core;

import casio.units.Conversions;
import casio.units.NumberText;
import casio.units.Unit;

import java.io.PrintWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;

/**
 * Unit whose canonical value is its own value multiplied by a settable factor.
 */
public class UnitConverter extends Unit {

    /** A LongBuffer. */
    public LongBuffer longBuffer;

    /** A Short value. */
    protected Short shortCode;

    /** A PrintWriter. */
    public PrintWriter writer;
        
    /** Scaling factor relative to the canonical unit. */
    private BigDecimal factor = BigDecimal.ONE;

    /**
     * Canonical value is the input times the factor; with the default factor of one the value
     * passes through unchanged.
     */
    @Override
    public BigDecimal toCanonical(BigDecimal number) {
        return number.multiply(factor);
    }

    @Override
    public BigDecimal normalize(BigDecimal number) {
        // Inverse of toCanonical, rounded half up to 30 decimal places, so a round trip can differ
        // in the last places. A zero factor throws ArithmeticException.
        return number.divide(factor, 30, RoundingMode.HALF_UP);
    }
    
    @Override
    public BigDecimal convert(BigDecimal value, Unit dest) {
        // Delegates to Conversions with this unit as the source.
        return Conversions.convert(value, this, dest);
    }
    
    /**
     * True if the String contains a number.
     * @param value The value to test.
     * @return true or false
     */
    @Override
    public boolean isNumber(String value) {
        return NumberText.isNumber(value);
    }

    /**
     * Sets the scaling factor.
     * @param value The new factor.
     */
    @Override
    public void setFactor(BigDecimal value) {
        // Not checked for null or zero; a zero factor makes normalize throw.
        this.factor = value;
    }
    
    public ByteBuffer mathHelper() {
        // Always returns null.
        return null;
    }

}
