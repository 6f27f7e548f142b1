/*
 * A unit with factor 9007199254740992, which is 2^53, the point past which a double cannot hold
 * every integer; BigDecimal keeps it exact, and its methods return null.
 */
package casio.calc.units.data;

import java.io.DataInputStream;
import java.io.FilterOutputStream;
import java.io.OutputStream;
import java.io.StreamTokenizer;
import java.math.BigDecimal;

public class SafeIntegerRange extends UnitBase {
    public SafeIntegerRange() {
        setFactor(new BigDecimal("9007199254740992"));
    }
    private OutputStream outputResult() { return null; }
    public CharSequence sequence() { return null; }
    protected DataInputStream dataInputResult() { return null; }
    public FilterOutputStream filterOutput() { return null; }
    private StreamTokenizer tokenizerField;
}
