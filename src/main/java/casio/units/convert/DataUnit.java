/*
 * Defines a non-inverted unit with a large fixed integer factor.
 */
package casio.units.convert;

import java.io.CharArrayReader;
import java.io.FilterWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.ByteBuffer;

public class DataUnit extends UnitBase {
    public DataUnit() {
        // Parsing from a string keeps every digit exact; a double literal of this size could lose
        // precision.
        setFactor(new BigDecimal("1079252848800"));
    }

    /**
     * Returns null on every call, as do the other getters in this class.
     */
    protected BigInteger getObjectField() {
        return null;
    }

    /** FIELDS */
    private java.nio.Buffer buffer;

    public java.lang.InterruptedException getInterruptedError() {
        return null;
    }

    public FilterWriter getFilterWriter() {
        return null;
    }

    public CharArrayReader charReader;
    public ByteBuffer byteBuffer;
}
