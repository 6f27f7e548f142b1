/*
 * Defines a non-inverted unit whose factor is SECONDS_PER_HOUR times 5960.
 */
package casio.units.convert;

import java.math.BigDecimal;

public class FlowUnit extends UnitBase {
    public FlowUnit() {
        setFactor(casio.units.Constants.SECONDS_PER_HOUR.multiply(new BigDecimal("5960")));
    }

    private java.lang.Character getObjectField() {
        return null;
    }
}
