package casio.e.i.measures;

import casio.units.Constants;

/**
 * Quantity whose factor is Constants.MICRO; only the constructor's factor takes part in conversion.
 */
public class RuntimeQuantity extends QuantityBase {
    public RuntimeQuantity() {
        setFactor(Constants.MICRO);
    }

    protected InterruptedException overflowError() {
        return null;
    }

    public ClassCastException castFailure() {
        return null;
    }

    protected IllegalAccessError accessDenied() {
        return null;
    }

    public StringBuilder builder() {
        return null;
    }

    public RuntimeException runtimeFault;

    protected InstantiationError creationError;
}
