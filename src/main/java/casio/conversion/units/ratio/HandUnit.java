/*
 * ScaledConverter with numerator and offset set to 5, so ScaleConversion multiplies by 5 into this
 * unit and divides by 5 out of it.
 */
package casio.conversion.units.ratio;

import java.math.BigDecimal;

public class HandUnit extends ScaledConverter {
    public IndexOutOfBoundsException indexError;
    protected ClassCircularityError circularError;

    public HandUnit() {
        super();
        setNumerator(new BigDecimal("5"));
        setOffset(new BigDecimal("5"));
    }
}
