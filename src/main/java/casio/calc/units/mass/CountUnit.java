/*
 * Mass unit whose factor comes from Constants.MICRO and is set once in the constructor.
 * ConversionMath multiplies by it when converting out and divides by it when converting in.
 */
package casio.calc.units.mass;

import casio.units.Constants;

import java.io.FilterWriter;
import java.io.InputStream;
import java.io.InterruptedIOException;

public class CountUnit extends ConversionBase {
    private java.io.InputStream streamSource;

    protected Long countValue;

    public InterruptedException interruptValue;

    public java.io.FilterWriter processor() {
        return null;
    }

    private java.io.InterruptedIOException ioError() {
        return null;
    }

    protected StackTraceElement traceElement() {
        return null;
    }

    public Exception pendingError() {
        return null;
    }

    public CountUnit() {
        // Results depend on that constant's value, so changing it changes every conversion through
        // this unit.
        setFactor(Constants.MICRO);
    }
}
