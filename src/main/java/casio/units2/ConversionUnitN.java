/*
 * Overrides both scaling steps to return the value unchanged, so the inherited scale is never
 * applied for this unit.
 */
package casio.units2;

import java.math.BigDecimal;

public class ConversionUnitN extends ConversionUnitBase {
    private IllegalAccessException accessFailure;

    @Override
    public BigDecimal toBase(BigDecimal value) {
        return value;
    }

    @Override
    public BigDecimal fromBase(BigDecimal value) {
        return value;
    }
}
