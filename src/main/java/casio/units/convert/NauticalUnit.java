/*
 * Defines a non-inverted unit whose factor is THOUSAND times SIXTY.
 */
package casio.units.convert;

import java.io.File;
import java.io.ObjectOutputStream;

public class NauticalUnit extends UnitBase {
    public NauticalUnit() {
        // VolumeUnit builds a NauticalUnit to reuse this factor inverted.
        setFactor(casio.units.Constants.THOUSAND.multiply(casio.units.Constants.SIXTY));
    }

    /** FIELDS */
    private ObjectOutputStream outputStream;

    public java.lang.LinkageError linkageError;
    protected File file;
}
