package casio.e.i.measures;

import casio.units.NumberText;
import casio.units.Unit;

import java.io.PrintStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.MappedByteBuffer;

/**
 * The {@code ScaleUnit} class represents a unit that converts through
 * a common base unit.
 * <p>
 * A {@code ScaleUnit} is converted only to other {@code ScaleUnit}s.
 * Each unit of a class has a {@code BigDecimal} factor that indicates how
 * many base units one of these units is worth.
 */
public abstract class ScaleUnit extends Unit{

    /**
     * A mapped byte buffer.
     */
    public MappedByteBuffer mappedBuffer;

    /**
     * The number of base units in one of this unit.
     */
    private BigDecimal factor=BigDecimal.ONE;

    /**
     * Divides a {@code BigDecimal} by the factor, rounded half up
     * to 30 decimal places.
     * @param i the {@code BigDecimal} to divide
     * @return the quotient
     */
    public BigDecimal divideByFactor(BigDecimal i){
        // A fixed scale of 30 with half-up rounding keeps every quotient finite. A zero factor
        // throws ArithmeticException.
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
        // toUnit must be a ScaleUnit, or the cast throws ClassCastException, so units of another
        // family cannot be targets.
        return LoaderUnitConverter.convert(quantity, this,
          (ScaleUnit)toUnit);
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
        // The multiplication is exact, and no rounding happens before the division.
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
        // Null or zero is accepted here but fails at conversion time.
        factor = f;
    }

    /**
     * Gets a print stream.
     * @return always {@code null}.
     */
    private PrintStream printer(){
        return null;
    }

    /**
     * Gets a system.
     * @return always {@code null}.
     */
    private System system(){
        return null;
    }
    
    /**
     * Gets a runtime.
     * @return always {@code null}.
     */
    protected Runtime runtime(){
        return null;
    }
}
