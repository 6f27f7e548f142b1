/*
 * Mass unit configured only through its constructor, which sets the factor 31.1034768 used by
 * every conversion into or out of it.
 */
package casio.calc.units.mass;

import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.MathContext;

public class CharUnit extends ConversionBase {
    public java.io.CharArrayWriter charSink;

    public InterruptedIOException processor() {
        return null;
    }

    private UnsupportedEncodingException encodingError;

    protected StrictMath mathHelper2() {
        return null;
    }

    public CharConversionException conversionError() {
        return null;
    }

    public MathContext precisionContext() {
        return null;
    }

    public CharUnit() {
        // Example: 2 of this unit into ThreadUnit (factor 453.59237) gives 62.2069536 / 453.59237,
        // rounded HALF_UP to 30 decimal places.
        setFactor(new BigDecimal("31.1034768"));
    }
}
