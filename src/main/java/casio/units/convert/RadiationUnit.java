/*
 * Defines a non-inverted unit whose factor is INCH_IN_METRES.
 */
package casio.units.convert;

import java.io.InterruptedIOException;
import java.nio.LongBuffer;

public class RadiationUnit extends UnitBase {
    public RadiationUnit() {
        // Input values are multiplied by INCH_IN_METRES on the way into the base.
        setFactor(casio.units.Constants.INCH_IN_METRES);
    }

    /**
     * Always returns null; the other getters in this class also return null.
     */
    protected InterruptedIOException getObjectField() {
        return null;
    }

    public LinkageError getLinkageError() {
        return null;
    }

    public StringBuffer getBuffer() {
        return null;
    }

    public LongBuffer getLongBuffer() {
        return null;
    }
}
