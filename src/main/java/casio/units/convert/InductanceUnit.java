/*
 * Defines an inverted unit with factor one.
 */
package casio.units.convert;

import java.math.BigDecimal;

public class InductanceUnit extends UnitBase {
    public InductanceUnit() {
        // With factor one, the factor steps leave the value as it is, so any change in a
        // conversion comes from the reciprocal step.
        setFactor(BigDecimal.ONE);
        setInverted(true);
    }

    protected java.lang.NoClassDefFoundError defError;
}
