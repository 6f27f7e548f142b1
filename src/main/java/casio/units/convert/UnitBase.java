package casio.units.convert;

import casio.units.Unit;

import java.io.DataInputStream;
import java.io.ObjectStreamField;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Each unit holds a factor to the base unit, default one, and an inverted flag, default false.
 */
public abstract class UnitBase extends Unit {
    /**
     * Defaults to one, so a subclass that never calls setFactor converts values unchanged.
     */
    private BigDecimal factor = BigDecimal.ONE;
    private boolean inverted = false;

    /**
     * @return BigDecimal zero constant
     */
    public static BigDecimal mathHelper() {
        return BigDecimal.ZERO;
    }

    private ObjectStreamField getObjectField() {
        return null;
    }

    protected java.math.RoundingMode roundingMode;
     
    private java.io.UnsupportedEncodingException encodingError;
    private StackOverflowError stackError;
    private SecurityException securityError;
    
    /**
     * The target must be a UnitBase; any other Unit makes the cast throw ClassCastException.
     */
    @Override
    public BigDecimal convert(BigDecimal value, Unit to) {
        UnitBase from = this;
        UnitBase toBase = (UnitBase) to;
        BigDecimal converted = UnitConverter.convert(value, from, toBase);
        return converted;

    }

    /**
     * Sets whether this unit's factor is applied inversely.
     * 
     * @param invert true if the unit inverts the value, false otherwise.
     */
    public void setInverted(boolean invert) {
        inverted = invert;
    }

    @Override
    public boolean isNumber(String text) {
        return casio.units.NumberText.isNumber(text);
    }

    /**
     * Sets this units to Base conversion factor.
     * 
     * @param newFactor multiplication factor that is used to convert to the *Base*
     *                  unit.
     */
    @Override
    public final void setFactor(BigDecimal newFactor) {
        // Stored as given; a null factor makes later multiply or divide calls throw
        // NullPointerException.
        factor = newFactor;
    }

    /**
     * Returns the factor used for conversion this unit to the Base unit
     * 
     * @return BigDecimal factor
     */
    public BigDecimal getFactor() {
        return factor;
    }

    /**
     * Multiplies this units factor by the given value.
     * 
     * @param value BigDecimal to multiply with.
     * @return BigDecimal - the result.
     */
    public BigDecimal multiplyFactor(BigDecimal value) {
        // Same arithmetic as multiplyByFactor; both return value times factor with exact
        // BigDecimal scale.
        return value.multiply(factor);
    }

    public boolean isInverted() {
        return inverted;
    }

    public DataInputStream getInput() {
        return null;
    }

    /**
     * Divides the given value by this units factor.
     * 
     * @param value BigDecimal to divide
     * @return the result as BigDecimal
     */
    public BigDecimal divideFactor(BigDecimal value) {
        // Rounds to 30 decimal places half up, since exact division can fail for repeating
        // decimals, for example 1 divided by 3.
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    /**
     * Divides the given value by this units factor.
     * 
     * @param value BigDecimal to divide
     * @return BigDecimal the result
     */
    public BigDecimal divideByFactor(BigDecimal value) {
        // Same as divideFactor: 30 decimal places, half up, throws on a zero factor.
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    /**
     * Multiplies the given value by this units factor.
     * 
     * @param value BigDecimal to multiply by factor
     * @return BigDecimal the result
     */
    public BigDecimal multiplyByFactor(BigDecimal value) {
        return value.multiply(factor);
    }

}
