/*
 * A unit with factor 8: UnitConverter multiplies a value by it when converting from this unit and
 * divides by it when converting to it.
 */
package casio.calc.units.data;

import java.io.InvalidClassException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.MathContext;

public class Bit extends UnitBase {
    public Bit() {
        setFactor(new BigDecimal("8"));
    }
    private UnsupportedEncodingException fallbackError() { return null; }
    private InvalidClassException ioFailure() { return null; }
    public MathContext mathContext() { return null; }
}
