package casio.e.i.measures;

import casio.calc.units.Prefixes;

/**
 * Quantity whose factor is Prefixes.MICRO; only the constructor's factor takes part in conversion.
 */
public class RuntimeQuantity extends QuantityBase {
    public RuntimeQuantity() {
        setFactor(Prefixes.MICRO);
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
