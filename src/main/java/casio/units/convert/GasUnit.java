/*
 * Defines a non-inverted unit whose factor is MILE_IN_METRES.
 */
package casio.units.convert;

import java.io.DataInputStream;

public class GasUnit extends UnitBase {
    public GasUnit() {
        // IlluminanceUnit reads this factor for its inverted form.
        setFactor(casio.units.Constants.MILE_IN_METRES);
    }

    public StackOverflowError overflowError;

    /** FIELDS */
    public DataInputStream inputStream;
}
