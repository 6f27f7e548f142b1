/*
 * Passes values through unchanged in both directions, without the 30-decimal rescaling that the
 * factor-based scales apply in toBase.
 */
package casio.unit.conversion;

import java.math.BigDecimal;

/** Identity scaler */
public class IdentityScale extends UnitScale {
    @Override
    public BigDecimal toBase(BigDecimal value) {
        return value;
    }

    @Override
    public BigDecimal fromBase(BigDecimal base) {
        return base;
    }
}
