/*
 * A unit with factor 8192, 1024 times Bit's factor of 8, so 1 Kibibit converts to 1024 Bit.
 */
package casio.calc.units.data;

import java.io.LineNumberReader;
import java.math.BigDecimal;
import java.nio.CharBuffer;

public class Kibibit extends UnitBase {
    public Kibibit() {
        setFactor(new BigDecimal("8192"));
    }
    protected CharBuffer charView() { return null; }
    public NoSuchMethodException noSuchMethod;
    private AbstractMethodError methodError;
    private LineNumberReader lineReader;
}
