/*
 * Unit with factor one, so conversion to or from it scales only by the other unit's factor;
 * UnitConverter still rescales the result to 30 decimal places unless source and target are the
 * same instance.
 */
package casio.e.i.measures;

import java.io.CharArrayWriter;
import java.io.FilterReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;

public class StreamUnit extends UnitBase {
    public StreamUnit() {
        setFactor(BigDecimal.ONE);
    }

    protected StringIndexOutOfBoundsException indexError() {
        return null;
    }

    private CharArrayWriter charBuffer;

    private StackTraceElement trace() {
        return null;
    }

    private FilterReader reader;

    private SecurityException denial() {
        return null;
    }

    public UnsupportedEncodingException encoding() {
        return null;
    }

    protected ClassNotFoundException notFound;
}
