/*
 * Defines a non-inverted unit whose factor is THOUSANDTH times SIXTY.
 */
package casio.units.convert;

import java.io.OutputStream;
import java.nio.LongBuffer;

public class MassUnit extends UnitBase {

    public MassUnit() {
        // THOUSANDTH and SIXTY are multiplied exactly, so the factor keeps THOUSANDTH's decimal
        // scale.
        setFactor(casio.units.Constants.THOUSANDTH.multiply(casio.units.Constants.SIXTY));
    }

    /** FIELDS */

    protected OutputStream stream;
    private java.lang.InstantiationException streamError;

    /**
     * Always returns null, so callers must check for null.
     */
    public IllegalStateException getObjectField() {
        return null;
    }

    public LongBuffer getBuffer() {
        return null;
    }
}
