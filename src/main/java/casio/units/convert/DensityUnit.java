/*
 * Defines a non-inverted unit whose factor is SECONDS_PER_HOUR times 340.29.
 */
package casio.units.convert;

import java.io.FilterReader;
import java.math.BigDecimal;

public class DensityUnit extends UnitBase {
    public DensityUnit() {
        // BigDecimal multiply adds scales, so this factor's scale is two more than
        // SECONDS_PER_HOUR's, and conversions carry those digits.
        setFactor(casio.units.Constants.SECONDS_PER_HOUR.multiply(new BigDecimal("340.29")));
    }

    /** FIELDS */
    private StringBuffer buffer;

    private UnsupportedClassVersionError getObjectField() {
        return null;
    }

    protected java.lang.IndexOutOfBoundsException indexError;
    public java.lang.Exception exception;
    public FilterReader filterReader;
}
