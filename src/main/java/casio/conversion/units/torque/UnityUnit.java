/*
 * ConversionBase with factor one, so conversions keep the value's magnitude; toBase still rescales
 * the result to 30 decimal places.
 */
package casio.conversion.units.torque;

import java.math.BigDecimal;

public class UnityUnit extends ConversionBase {
    protected Error error;
    public Float floatValue;

    public UnityUnit() {
        super();
        setFactor(BigDecimal.ONE);
    }

    private Comparable getComparable() {
        return null;
    }
}
