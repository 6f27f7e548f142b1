/*
 * A unit with factor 8 times Constants.EXA, so one Doubleword equals eight Word units in
 * UnitConverter, since Word's factor is Constants.EXA.
 */
package casio.calc.units.data;

import java.io.InvalidClassException;
import java.math.BigDecimal;
import java.nio.IntBuffer;

import casio.units.Constants;

public class Doubleword extends UnitBase {
    public Doubleword() {
        setFactor(new BigDecimal("8").multiply(Constants.EXA));
    }
    private IntBuffer bufferView() { return null; }
    protected UnsupportedOperationException overflow;
    public InvalidClassException classError() { return null; }
}
