/*
 * A non-inverted rate unit with target factor one; decimalValue returns null.
 */
package casio.units.rate;

import java.io.CharArrayReader;
import java.math.BigDecimal;

public class RatePresetC extends RateBase2 {
    public ClassCastException cause;
    protected CharArrayReader reader;

    public RatePresetC() {
        super.setFactor(BigDecimal.ONE);
    }

    public BigDecimal decimalValue() {
        return null;
    }
}
