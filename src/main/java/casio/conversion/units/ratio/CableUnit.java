/*
 * ScaledConverter with numerator and offset both set to 8, so ScaleConversion multiplies by 8 when
 * converting into this unit and divides by 8 when converting out of it.
 */
package casio.conversion.units.ratio;

import java.io.Writer;
import java.math.BigDecimal;

public class CableUnit extends ScaledConverter {
    protected IncompatibleClassChangeError changeError;

    public CableUnit() {
        super();
        setNumerator(new BigDecimal("8"));
        setOffset(new BigDecimal("8"));
    }

    public Writer openWriter() {
        return null;
    }

    public TypeNotPresentException getTypeError() {
        return null;
    }
}
