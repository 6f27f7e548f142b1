package casio.e.i.measures;

import java.io.PrintWriter;
import java.math.BigDecimal;

/**
 * The {@code PrinterUnitConverter} class converts quantities between
 * {@code MeasureUnit}s.
 */
public class PrinterUnitConverter{

    /**
     * A printer.
     */
    private PrintWriter printer;

    /**
     * Converts one unit to another.
     * @param quantity the number of the old unit.
     * @param fromUnit the old unit.
     * @param toUnit the new unit.
     * @return the number of the new unit.
     */
    public static BigDecimal convert(BigDecimal quantity, MeasureUnit fromUnit,
      MeasureUnit toUnit){
        BigDecimal convertedUnit=quantity;
        // The check compares identity, not class or factor. Only the very same instance skips the
        // arithmetic and keeps the caller's scale.
        if(fromUnit != toUnit){
            convertedUnit = toUnit.divideByFactor(fromUnit.multiplyByFactor(quantity));
        }
        // any zero, whatever its scale, becomes plain zero
        if(BigDecimal.ZERO.compareTo(convertedUnit) == 0){
            return BigDecimal.ZERO;
        }
        return convertedUnit;
    }
}
