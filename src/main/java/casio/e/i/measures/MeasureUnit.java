package casio.e.i.measures;

import casio.units.NumberText;
import casio.units.Unit;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The {@code MeasureUnit} class represents a unit that converts through
 * a common base unit.
 * <p>
 * A {@code MeasureUnit} is converted only to other {@code MeasureUnit}s.
 * Each unit of a class has a {@code BigDecimal} factor that indicates how
 * many base units one of these units is worth.
 */
public abstract class MeasureUnit extends Unit{
    
    /**
     * A number format exception.
     */
    public NumberFormatException formatError;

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
        // Scale 30 is fixed, so digits beyond 30 decimal places are rounded half up. For example,
        // a quotient of 1e-31 becomes zero, which the converter then turns into plain ZERO.
        return i.divide(factor, 30, RoundingMode.HALF_UP);
    }

    /**
     * Converts one unit to another.
     * @param quantity the number of the old unit.
     * @param toUnit the unit to convert to.
     * @return the number of the new unit.
     */  
    @Override
    public BigDecimal convert(BigDecimal quantity, Unit toUnit){
        // toUnit must be a MeasureUnit. Any other Unit makes the cast throw ClassCastException.
        return PrinterUnitConverter.convert(quantity, this, (MeasureUnit)toUnit);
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
        // The product is exact, so precision is only lost in the later division.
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
        // The factor is accepted unchecked. Null or zero fails only when a conversion uses it.
        factor = f;
    }
}
