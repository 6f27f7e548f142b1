/*
 * Defines a non-inverted unit whose factor is MILE_IN_METRES times SIXTY.
 */
package casio.units.convert;

import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;

public class LiquidUnit extends UnitBase {
    public LiquidUnit() {
        // PressureUnit reuses this product, inverted. Example: if MILE_IN_METRES were 2, the
        // factor would be 120, and converting 1 to the base gives 120.
        setFactor(casio.units.Constants.MILE_IN_METRES.multiply(casio.units.Constants.SIXTY));
    }

    /** FIELDS */
    public Long longValue;

    protected java.lang.IllegalStateException illegalState;
    private java.io.InterruptedIOException interruptedError;
    private ByteArrayInputStream byteStream;

    private DataOutputStream getDataOutput() {
        return null;
    }

    private CloneNotSupportedException getCloneError() {
        return null;
    }

    /**
     * Always returns null; the private getters above also return null.
     */
    protected NoSuchMethodError getObjectField() {
        return null;
    }

}
