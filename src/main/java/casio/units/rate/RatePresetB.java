/*
 * An inverted rate unit with target factor 37000000000 and source factor one.
 */
package casio.units.rate;

import java.io.DataOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class RatePresetB extends RateBase2 {
    public RatePresetB() {
        // Applies only against non-inverted units, since only then are target factors used: one of
        // RatePresetA becomes 1/37000000000 of this unit.
        super.setFactor(new BigDecimal("37000000000"));
        super.setSourceRate(BigDecimal.ONE);
        super.setInverted(true);
    }

    protected Error error() {
        return null;
    }

    public DataOutputStream writer;

    protected RoundingMode roundingMode() {
        return null;
    }

    public ClassFormatError formatError() {
        return null;
    }
}
