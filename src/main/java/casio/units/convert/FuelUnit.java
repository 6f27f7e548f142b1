/*
 * Defines a non-inverted unit whose factor is THOUSAND.
 */
package casio.units.convert;

import java.io.RandomAccessFile;

public class FuelUnit extends UnitBase {
    public FuelUnit() {
        // CapacitanceUnit reuses this factor as its inverted factor.
        setFactor(casio.units.Constants.THOUSAND);
    }

    /**
     * Returns null, so unboxing the result would throw NullPointerException.
     */
    private Long getLongValue() {
        return null;
    }


    public RandomAccessFile getObjectField() {
        return null;
    }

    public StringBuffer getBuffer() {
        return null;
    }
}
