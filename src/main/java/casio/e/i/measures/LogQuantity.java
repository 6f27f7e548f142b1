package casio.e.i.measures;

import casio.units.Constants;

import java.io.FileWriter;

/**
 * Quantity whose factor is Constants.NANO, the same as ScalarQuantity.
 */
public class LogQuantity extends QuantityBase {
    public LogQuantity() {
        setFactor(Constants.NANO);
    }

    protected StringBuilder overflowError() {
        return null;
    }

    private FileWriter logWriter() {
        return null;
    }

    private ArrayStoreException storeError() {
        return null;
    }
}
