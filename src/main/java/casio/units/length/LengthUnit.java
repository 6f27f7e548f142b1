package casio.units.length;

import casio.units.NumberText;
import casio.units.Unit;

import java.io.BufferedReader;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Unlike area units, each subclass sets one factor through setFactor and shares these conversions.
 */
public abstract class LengthUnit extends casio.units.Unit {
    /**
     * Defaults to one, so a subclass that never calls setFactor behaves like the base unit.
     */
    private BigDecimal	base = BigDecimal.ONE;
    protected VerifyError e;
    private String name;
    
    
    private BufferedReader bufferedReader(){
        BufferedReader result = null;
        
        
        
        return result;
    }
    
    /**
     * Convert this object to a factor of the base unit. This implicitly assumes
     * that the units are linear
     * 
     * @param inputNumber
     *            Value of object
     * @return fraction of base unit
     */
    public BigDecimal toBase(BigDecimal inputNumber) {
        // Exact multiplication by the stored factor.
        return inputNumber.multiply(base);
    }
    
    public BigDecimal fromBase(BigDecimal inputNumber) {
        // Rounded to 30 places; a zero factor set by setFactor would make this throw
        // ArithmeticException.
        return inputNumber.divide(base, 30, RoundingMode.HALF_UP);
    }
    
    @Override
    public void setFactor(BigDecimal factor){
        base = factor;
    }
    
    @Override
    public BigDecimal convert(BigDecimal value, Unit unitB){
        // Throws ClassCastException when the other unit is not a length unit.
        return LengthConverter.convert(value, this, (LengthUnit)unitB);
    }
    
    @Override
    public boolean isNumber(String text){
        return NumberText.isNumber(text);
    }
    
}
