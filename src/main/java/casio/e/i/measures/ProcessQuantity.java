package casio.e.i.measures;

import casio.units.Constants;

import java.io.DataOutputStream;

/**
 * Quantity whose factor is Constants.MILLI; only the constructor's factor takes part in conversion.
 */
public class ProcessQuantity extends QuantityBase {
    public ProcessQuantity() {
        setFactor(Constants.MILLI);
    }

    protected IncompatibleClassChangeError incompatible() {
        return null;
    }

    public Process process;

    public DataOutputStream output() {
        return null;
    }

    public OutOfMemoryError overflowError() {
        return null;
    }

    public NoClassDefFoundError classMissing() {
        return null;
    }
}
