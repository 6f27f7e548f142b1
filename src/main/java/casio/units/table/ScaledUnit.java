package casio.units.table;

import casio.units.NumberText;
import casio.units.Unit;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Unit defined by a factor relative to the canonical unit.
 */
public abstract class ScaledUnit extends Unit {
    
    /** Scaling factor relative to the canonical unit. */
    private BigDecimal factor = BigDecimal.ONE;

    @Override
    public BigDecimal convert(BigDecimal value, Unit dest) {
        // The cast throws ClassCastException when dest is not a ScaledUnit.
        return UnitConversion.convert(value, this, (ScaledUnit)dest);
    }
    
    /**
     * True if the String contains a number.
     * @param value The value to test.
     * @return true or false
     */
    @Override
    public boolean isNumber(String value) {
        // Delegates the parsing rules to NumberText.
        return NumberText.isNumber(value);
    }
        
    @Override
    public void setFactor(BigDecimal value) {
           // Not checked; a null or zero factor makes the division fail later.
           this.factor = value;
    }
    
    /**
     * Convert the parameter, by dividing by the factor.
     * @param number The value to convert.
     * @return the result, normalized
     */
    public BigDecimal divideByFactor(BigDecimal number) {
        // Rounds half up to a scale of 30. For example, 1 with factor 3 gives 0.333…3, which has
        // 30 digits. A zero factor throws ArithmeticException.
        return number.divide(factor, 30, RoundingMode.HALF_UP);
    }

    /**
     * Multiply the incoming value by the current factor.
     * @param value The value to convert
     * @return The BigDecimal
     */
    public BigDecimal multiplyByFactor(BigDecimal value) {
        // Exact multiplication with no rounding; the scales add, so 2.5 times 0.3048 gives
        // 0.76200.
        return value.multiply(factor);
    }
     
}
