/*
 * Defines a non-inverted unit whose factor is INCH_IN_METRES times SIXTY.
 */
package casio.units.convert;

import java.io.FilterInputStream;
import java.io.NotSerializableException;
import java.io.UnsupportedEncodingException;

public class TorqueUnit extends UnitBase {
    public TorqueUnit() {
        // The product is exact. Converting 1 into the base yields the factor itself, and
        // converting out of the base divides by it at scale 30.
        setFactor(casio.units.Constants.INCH_IN_METRES.multiply(casio.units.Constants.SIXTY));
    }

    /** FIELDS */
    private String string;

    /**
     * Returns null; every getter in this class returns null.
     */
    private Iterable getIterable() {

        return null;
    }

    private UnsupportedEncodingException getEncodingError() {
        return null;
    }

    protected NotSerializableException getObjectField() {
        return null;
    }

    protected java.io.CharArrayReader charReader;

    protected java.lang.VirtualMachineError vmError;

    /**
     * Returns null rather than a stream, so callers must not read from the result directly.
     */
    public FilterInputStream getStream() {
        return null;
    }
}
