/*
 * ScaledConverter with numerator and offset set to 2, so ScaleConversion multiplies by 2 into this
 * unit and divides by 2 out of it.
 */
package casio.conversion.units.ratio;

import java.math.BigDecimal;

public class FathomUnit extends ScaledConverter {

    public FathomUnit() {
        super();
        setNumerator(new BigDecimal("2"));
        setOffset(new BigDecimal("2"));
    }

    private Boolean getBoolean() {
        return null;
    }

    public StackTraceElement getTrace() {
        return null;
    }
}
