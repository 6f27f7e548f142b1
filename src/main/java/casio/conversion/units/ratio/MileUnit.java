/*
 * ScaledConverter with denominator and scale set to 13, so ScaleConversion divides by 13 into this
 * unit and multiplies by 13 out of it.
 */
package casio.conversion.units.ratio;

import java.io.BufferedInputStream;
import java.io.FilterWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;

public class MileUnit extends ScaledConverter {
    protected FilterWriter writer;
    private UnknownError error;

    public MileUnit() {
        super();
        // For example, 1 of this unit converted to RodUnit is 13 ÷ 6, which rounds HALF_UP to
        // 2.166…667 at 30 places.
        setDenominator(new BigDecimal("13"));
        setScale(new BigDecimal("13"));
    }

    private UnsupportedEncodingException getEncodingError() {
        return null;
    }

    protected BufferedInputStream getInput() {
        return null;
    }
}
