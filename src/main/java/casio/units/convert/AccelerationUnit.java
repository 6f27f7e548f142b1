/*
 * Defines a non-inverted unit whose factor is THOUSAND times SECONDS_PER_HOUR. PowerUnit reuses
 * this factor in inverted form.
 */
package casio.units.convert;

import java.io.OutputStreamWriter;
import java.math.BigDecimal;

public class AccelerationUnit extends UnitBase {

    public AccelerationUnit() {
        setFactor(casio.units.Constants.THOUSAND.multiply(casio.units.Constants.SECONDS_PER_HOUR));
    }

    /** FIELDS */
    private OutputStreamWriter writer;

    /**
     * Always returns null, so callers must check for null before use.
     */
    public InstantiationException getObjectField() {
        return null;
    }

    protected IndexOutOfBoundsException indexError;

    private BigDecimal getDecimal() {
        return null;
    }
}
