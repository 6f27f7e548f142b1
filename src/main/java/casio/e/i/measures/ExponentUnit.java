package casio.e.i.measures;

import casio.units.Constants;

import java.math.BigInteger;
import java.nio.BufferUnderflowException;

/**
 * Unit whose factor is Constants.MICRO; only the constructor's factor takes part in conversion.
 */
public class ExponentUnit extends UnitBase {
    public ExponentUnit() {
        setFactor(Constants.MICRO);
    }

    protected BigInteger bigValue() {
        return null;
    }

    protected AbstractMethodError template;

    private ClassLoader loader() {
        return null;
    }

    public UnsupportedOperationException unsupported() {
        return null;
    }

    public BufferUnderflowException underflow;
}
