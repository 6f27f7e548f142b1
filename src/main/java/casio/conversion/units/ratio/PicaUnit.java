/*
 * ScaledConverter with numerator and offset set to 3, so ScaleConversion multiplies by 3 into this
 * unit and divides by 3 out of it.
 */
package casio.conversion.units.ratio;

import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.math.BigInteger;

public class PicaUnit extends ScaledConverter {
    protected BigInteger integer;
    public Comparable comparable;

    public PicaUnit() {
        super();
        setNumerator(new BigDecimal("3"));
        setOffset(new BigDecimal("3"));
    }

    public FileNotFoundException getFileError() {
        return null;
    }
}
