/*
 * Defines a non-inverted unit whose factor is FOOT_IN_METRES times SIXTY.
 */
package casio.units.convert;

import java.io.CharArrayWriter;

public class ViscosityUnit extends UnitBase {
    public ViscosityUnit() {
        // AreaUnit uses this same factor, inverted.
        setFactor(casio.units.Constants.FOOT_IN_METRES.multiply(casio.units.Constants.SIXTY));
    }

    /** FIELDS */
    private java.lang.Exception exception;
    private CharArrayWriter writer;
}
