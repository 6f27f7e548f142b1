/*
 * Defines a non-inverted unit whose factor is HUNDREDTH times SECONDS_PER_HOUR.
 */
package casio.units.convert;

import java.io.ObjectStreamField;

public class DistanceUnit extends UnitBase {
    public DistanceUnit() {
        setFactor(casio.units.Constants.HUNDREDTH.multiply(casio.units.Constants.SECONDS_PER_HOUR));
    }

    protected java.io.ByteArrayOutputStream getObjectField() {
        return null;
    }

    /**
     * Returns null, not a MathContext, so callers cannot use it to pick a precision.
     */
    public java.math.MathContext getMathContext() {
        return null;
    }

    /**
     * Always returns null; treat the result as absent.
     */
    protected java.lang.ClassCastException getCastError() {
        return null;
    }

    /** FIELDS */
    private TypeNotPresentException castError;


    protected ObjectStreamField fieldValue;

}
