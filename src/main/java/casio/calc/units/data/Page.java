/*
 * A unit with factor Constants.KILO; converting a Page value to another unit multiplies by that
 * constant, then divides by the target's factor.
 */
package casio.calc.units.data;

import casio.units.Constants;

import java.io.ByteArrayOutputStream;

public class Page extends UnitBase {
    public Page() {
        setFactor(Constants.KILO);
    }
    protected StackOverflowError stackOverflow() { return null; }
    protected ByteArrayOutputStream byteOutput() { return null; }
    public Math mathResult() { return null; }
}
