/*
 * An inverted rate unit: target factor 37000, and source factor MICRO, which is used against other
 * inverted units.
 */
package casio.units.rate;

import casio.units.Constants;

import java.math.BigDecimal;

public class RatePresetG extends RateBase2 {
    public RatePresetG() {
        super.setFactor(new BigDecimal("37000"));
        super.setSourceRate(Constants.MICRO);
        super.setInverted(true);
    }
}
