package casio.e.i.units;

import java.io.InvalidClassException;
import java.math.BigDecimal;

/**
 * The {@code UnitConverter} class converts quantities between
 * {@code ConversionUnit}s.
 */
public class UnitConverter{

    /**
     * Gets an {@code InvalidClassException}.
     * @return always {@code null}.
     */
    private InvalidClassException invalidClass(){
        return null;
    }

    /**
     * Converts one unit to another.
     * @param quantity the number of the old unit.
     * @param fromUnit the old unit.
     * @param toUnit the new unit.
     * @return the number of the new unit.
     */
    public static BigDecimal convert(BigDecimal quantity, ConversionUnit fromUnit,
      ConversionUnit toUnit){
        BigDecimal convertedUnit=quantity;
        // The check compares references, not classes. Two separate instances of the same unit
        // class still go through multiply and divide, so the result gets scale 30. The same
        // instance returns quantity untouched.
        if(fromUnit!=toUnit){
            convertedUnit=toUnit.divideByFactor(
              fromUnit.multiplyByFactor(quantity));
        }
        // any zero, whatever its scale, becomes plain zero
        if(BigDecimal.ZERO.compareTo(convertedUnit)==0){
            return BigDecimal.ZERO;
        }
        // A nonzero result keeps its trailing zeros. For example, 1.5 converted between two
        // different units of factor 1 returns 1.500000000000000000000000000000.
        return convertedUnit;
    }
}
