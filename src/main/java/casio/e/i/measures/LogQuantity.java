package casio.e.i.measures;

import casio.calc.units.Prefixes;

import java.io.FileWriter;

/**
 * Quantity whose factor is Prefixes.NANO, the same as ScalarQuantity.
 */
public class LogQuantity extends QuantityBase {
    public LogQuantity() {
        setFactor(Prefixes.NANO);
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
