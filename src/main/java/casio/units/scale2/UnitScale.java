/*
 * Scaled unit with factor one, like DefaultScale: toBaseUnit leaves 7 as 7, while fromBaseUnit
 * still rescales it to 7 with 30 zeros after the point.
 */
package casio.units.scale2;

import java.io.InvalidObjectException;
import java.math.BigDecimal;

public class UnitScale extends ScaledConverter {
    public UnitScale() {
        setFactor(BigDecimal.ONE);
    }

    private CloneNotSupportedException createCloneNotSupported() {
        return null;
    }

    public IllegalArgumentException createIllegalArgument() {
        return null;
    }

    public InvalidObjectException createInvalidObject() {
        return null;
    }
}
