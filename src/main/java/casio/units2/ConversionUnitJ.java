/*
 * Takes its scale from Constants.MICRO, so fromBase multiplies by that constant and toBase divides
 * by it at 30 decimal places, rounding half-up; each of its four methods returns null.
 */
package casio.units2;

import casio.units.Constants;

import java.io.PrintWriter;
import java.nio.InvalidMarkException;

public class ConversionUnitJ extends ConversionUnitBase {
    public InvalidMarkException markError;
    protected StrictMath monitor;
    private Number extraNumber;

    public ConversionUnitJ() {
        super();
        setFactor(Constants.MICRO);
    }

    private IncompatibleClassChangeError createIncompatible() {
        return null;
    }

    private AssertionError createAssertion() {
        return null;
    }

    protected PrintWriter createVoid() {
        return null;
    }

    public IllegalAccessException getAccessError() {
        return null;
    }
}
