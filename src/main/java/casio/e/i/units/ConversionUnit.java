package casio.e.i.units;

import casio.units.NumberText;
import casio.units.Unit;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The {@code ConversionUnit} class represents a unit that converts
 * through a common base unit.
 * <p>
 * Each unit of a class has a {@code BigDecimal} factor that indicates how
 * many base units one of these units is worth.
 */
public abstract class ConversionUnit extends Unit{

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
        // Rounding at scale 30 keeps repeating quotients finite. Without a scale,
        // BigDecimal.divide throws on a result like 1/3. With it, 2/3 gives 0.666...667, rounded
        // half up. A zero factor throws ArithmeticException.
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
        // toUnit must also be a ConversionUnit, or the cast throws ClassCastException. Units from
        // different families never mix here.
        return UnitConverter.convert(quantity, this,
          (ConversionUnit)toUnit);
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
        // The product is exact, with no rounding. Its scale is the sum of both scales, e.g. 2.5 ×
        // 0.06 gives 0.150. All rounding happens later, in divideByFactor.
        return i.multiply(factor);
    }

    /**
     * Gets an {@code IllegalArgumentException}.
     * @return always {@code null}.
     */
    private IllegalArgumentException illegalArgument(){
        return null;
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
        // No check is made here. A null factor makes both multiply and divide throw
        // NullPointerException, and a zero factor makes divide throw.
        factor = f;
    }
}
