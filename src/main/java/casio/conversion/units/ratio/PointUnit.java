/*
 * ScaledConverter with denominator and scale set to 2, so ScaleConversion divides by 2 into this
 * unit and multiplies by 2 out of it.
 */
package casio.conversion.units.ratio;

import java.io.FileNotFoundException;
import java.io.FilterReader;
import java.math.BigDecimal;
import java.math.BigInteger;

public class PointUnit extends ScaledConverter {
    public BigInteger integer;
    public FileNotFoundException fileError;
    private FilterReader reader;
    private NoSuchMethodError methodError;

    public PointUnit() {
        super();
        // For example, 1 of this unit converted to PicaUnit is 1 × 2 × 3 = 6.
        setDenominator(new BigDecimal("2"));
        setScale(new BigDecimal("2"));
    }
}
