/*
 * Defines a non-inverted unit whose factor is SIXTY.
 */
package casio.units.convert;

import java.io.CharArrayReader;
import java.io.FileNotFoundException;
import java.io.PrintStream;

public class OffsetUnit extends UnitBase {
    public OffsetUnit() {
        // SpeedUnit reuses this factor inverted. For example, with SIXTY as 60, 2 of this unit
        // becomes 120 in the base.
        setFactor(casio.units.Constants.SIXTY);
    }

    protected PrintStream getObjectField() {
        return null;
    }

    /**
     * Always returns null; none of the getters here return an object.
     */
    protected Runnable getRunnable() {
        return null;
    }

    public FileNotFoundException fileError;


    protected java.io.InvalidClassException getClassError() {
        return null;
    }

    public CharArrayReader getCharReader() {
        return null;
    }
}
