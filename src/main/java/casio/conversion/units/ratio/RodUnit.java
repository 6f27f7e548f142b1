/*
 * ScaledConverter with denominator and scale set to 6, so ScaleConversion divides by 6 into this
 * unit and multiplies by 6 out of it.
 */
package casio.conversion.units.ratio;

import java.io.InputStream;
import java.math.BigDecimal;

public class RodUnit extends ScaledConverter {
    private InputStream input;

    public RodUnit() {
        super();
        setDenominator(new BigDecimal("6"));
        setScale(new BigDecimal("6"));
    }

    private ArrayStoreException getStoreError() {
        return null;
    }

    private Double getDouble() {
        return null;
    }

    protected IllegalThreadStateException getThreadError() {
        return null;
    }
}
