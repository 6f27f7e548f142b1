/*
 * Defines an inverted unit that uses StorageUnit's factor, so its conversions divide by that
 * factor on the way in.
 */
package casio.units.convert;

import java.math.BigInteger;

public class ForceUnit extends UnitBase {
    public ForceUnit() {
        // Creating a ForceUnit also creates a StorageUnit to read its factor.
        setFactor(new StorageUnit().getFactor());
        setInverted(true);
    }

    protected java.io.ObjectStreamException getObjectField() {
        return null;
    }

    /**
     * Always returns null.
     */
    public java.lang.Exception getException() {
        return null;
    }

    public BigInteger bigValue;

    /** FIELDS */
    protected java.io.InputStream input;

    protected java.nio.BufferUnderflowException bufferError;
}
