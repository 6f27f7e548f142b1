/*
 * Defines a non-inverted unit whose factor is SECONDS_PER_HOUR times 1482.
 */
package casio.units.convert;

import java.math.BigDecimal;

public class AngleUnit extends UnitBase {
    public AngleUnit() {
        // The string form of 1482 keeps the factor an exact BigDecimal with no rounding.
        setFactor(casio.units.Constants.SECONDS_PER_HOUR.multiply(new BigDecimal("1482")));
    }

    protected BigDecimal decimalValue;

    /** FIELDS */
    private Runnable task;


    protected NumberFormatException formatError;

    public java.lang.Error getObjectField() {
        return null;
    }
}
