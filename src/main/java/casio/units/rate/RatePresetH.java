/*
 * An inverted rate unit with target factor 37000000 and source factor MILLI; its two methods
 * return null.
 */
package casio.units.rate;

import casio.units.Constants;

import java.math.BigDecimal;
import java.nio.Buffer;

public class RatePresetH extends RateBase2 {

    public RatePresetH() {
        super.setFactor(new BigDecimal("37000000"));
        // Used only against another inverted unit: one of this unit converts to RatePresetB as
        // MILLI/1.
        super.setSourceRate(Constants.MILLI);
        super.setInverted(true);
    }

    private NoSuchMethodException methodError() {
        return null;
    }

    private IndexOutOfBoundsException indexError;

    protected Buffer buffer() {
        return null;
    }

    protected java.lang.Number number;
}
