/*
 * A unit with factor 9223372036854775808, one more than Long.MAX_VALUE, which BigDecimal's string
 * constructor holds without overflow.
 */
package casio.calc.units.data;

import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.math.BigDecimal;

public class LongRange extends UnitBase {
    public LongRange() {
        setFactor(new BigDecimal("9223372036854775808"));
    }
    private FileNotFoundException fileError() { return null; }
    public PrintWriter writer() { return null; }
}
