package casio.e.i.measures;

import casio.units.NumberText;
import casio.units.Unit;

import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The {@code QuantityUnit} class represents a unit that converts through
 * a common base unit.
 * <p>
 * Each unit of a class has a {@code BigDecimal} factor that indicates how
 * many base units one of these units is worth.
 */
public abstract class QuantityUnit extends Unit{

    /**
     * The number of base units in one of this unit.
     */
    private BigDecimal factor = BigDecimal.ONE;

    /**
     * Divides a {@code BigDecimal} by the factor, rounded half up
     * to 30 decimal places.
     * @param i the {@code BigDecimal} to divide
     * @return the quotient
     */
    public BigDecimal divideByFactor(BigDecimal i){
        // The scale is fixed at 30 with half-up rounding. Repeating quotients such as 1/3 would
        // otherwise throw ArithmeticException, and a zero factor still throws.
        return i.divide(factor, 30, RoundingMode.HALF_UP);
    }

    /**
     * Gets a linkage error.
     * @return always {@code null}.
     */
    protected LinkageError linkageError(){
        return null;
    }

    /**
     * Gets an output stream writer.
     * @return always {@code null}.
     */
    private OutputStreamWriter writer(){
        return null;
    }

    /**
     * Converts one unit to another.
     * @param quantity the number of the old unit.
     * @param toUnit the unit to convert to.
     * @return the number of the new unit.
     */  
    @Override
    public BigDecimal convert(BigDecimal quantity, Unit toUnit){
        // toUnit must be a QuantityUnit, or the cast throws ClassCastException.
        return MarkUnitConverter.convert(quantity, this,
          (QuantityUnit)toUnit);
    }

    /**
     * Determines if a string is a number or not.
     * @param i the string to examine.
     * @return whether or not {@code i} is a number.
     */ 
    @Override
    public boolean isNumber(String i){
        return NumberText.isNumber(i);
    }

    /**
     * Multiplies a {@code BigDecimal} by the factor.
     * @param i the number to multiply
     * @return the product
     */
    public BigDecimal multiplyByFactor(BigDecimal i){
        // The product is exact. Its scale is the sum of the quantity's scale and the factor's
        // scale.
        return i.multiply(factor);
    }

    /**
     * Gets zero.
     * @return {@code BigDecimal.ZERO}
     */
    public static BigDecimal mathHelper(){
        return BigDecimal.ZERO;
    }

    /**
     * Sets the factor, which is the number of base units in one of this unit.
     * @param f the new factor
     */
    @Override
    public void setFactor(BigDecimal f){
        // The factor is stored unchecked and applies to this instance only.
        factor = f;
    }
}
