package casio.e.i.measures;

import java.math.BigDecimal;

/**
 * The {@code LoaderUnitConverter} class converts quantities between
 * {@code ScaleUnit}s.
 */
public class LoaderUnitConverter{

    /**
     * A loader.
     */
    protected ClassLoader loader;

    /**
     * A no such method error.
     */
    private NoSuchMethodError methodError;

    /**
     * A process builder.
     */
    private ProcessBuilder processBuilder;

    /**
     * Converts one unit to another.
     * @param quantity the number of the old unit.
     * @param fromUnit the old unit.
     * @param toUnit the new unit.
     * @return the number of the new unit.
     */
    public static BigDecimal convert(BigDecimal quantity, ScaleUnit fromUnit,
      ScaleUnit toUnit){
        BigDecimal convertedUnit=quantity;
        // The check compares references. Only the same instance returns the quantity unchanged,
        // with its original scale.
        if(fromUnit != toUnit){
            convertedUnit=toUnit.divideByFactor(fromUnit.multiplyByFactor(quantity));
        }
        // any zero, whatever its scale, becomes plain zero
        if(BigDecimal.ZERO.compareTo(convertedUnit) == 0){
            return BigDecimal.ZERO;
        }
        return convertedUnit;
    }
}
