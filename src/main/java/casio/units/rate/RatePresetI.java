/*
 * A non-inverted rate unit with target factor 1000000, so converting 2 of it to RatePresetA gives
 * 2000000.
 */
package casio.units.rate;

import java.math.BigDecimal;

public class RatePresetI extends RateBase2 {
    public RatePresetI() {
        super.setFactor(new BigDecimal("1000000"));
    }

    public java.io.UnsupportedEncodingException encodingError;
    protected CloneNotSupportedException cloneError;
    protected java.io.FilterInputStream filterStream;
    public Short shortValue;
}
