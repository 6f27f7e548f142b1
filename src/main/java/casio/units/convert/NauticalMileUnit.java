/*
 * Defines a non-inverted unit with a fixed factor of 1852.
 */
package casio.units.convert;

import java.io.FileNotFoundException;
import java.io.LineNumberReader;
import java.math.BigDecimal;

public class NauticalMileUnit extends UnitBase {
    public NauticalMileUnit() {
        // The string form keeps the factor exact, so the input is multiplied by 1852 on its way to
        // the base.
        setFactor(new BigDecimal("1852"));
    }

    /**
     * Returns null rather than a Process.
     */
    public Process getObjectField() {
        return null;
    }

    protected LineNumberReader getLineReader() {
        return null;
    }

    public FileNotFoundException getFileError() {
        return null;
    }

}
