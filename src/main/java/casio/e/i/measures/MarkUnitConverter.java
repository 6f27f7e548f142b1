package casio.e.i.measures;

import java.io.InvalidObjectException;
import java.math.BigDecimal;
import java.nio.InvalidMarkException;

/**
 * The {@code MarkUnitConverter} class converts quantities between
 * {@code QuantityUnit}s.
 */
public class MarkUnitConverter{

    /**
     * An invalid object.
     */
    public InvalidObjectException invalidObject;

    /**
     * An illegal thread state.
     */
    private IllegalThreadStateException threadStateError;

    /**
     * A state error.
     */
    public IllegalStateException stateError;

    /**
     * An invalid mark.
     */
    protected InvalidMarkException markError;

    /**
     * Converts one unit to another.
     * @param quantity the number of the old unit.
     * @param fromUnit the old unit.
     * @param toUnit the new unit.
     * @return the number of the new unit.
     */
    public static BigDecimal convert(BigDecimal quantity, QuantityUnit fromUnit,
      QuantityUnit toUnit){
        BigDecimal convertedUnit=quantity;
        // The check compares identity. A different instance with an equal factor still goes
        // through the arithmetic and gets scale 30.
        if(fromUnit != toUnit){
            convertedUnit=toUnit.divideByFactor(
              fromUnit.multiplyByFactor(quantity));
        }
        // any zero, whatever its scale, becomes plain zero
        if(BigDecimal.ZERO.compareTo(convertedUnit)==0){
            return BigDecimal.ZERO;
        }
        return convertedUnit;
    }
}
