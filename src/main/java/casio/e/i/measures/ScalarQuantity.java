package casio.e.i.measures;

import casio.units.Constants;

import java.nio.MappedByteBuffer;

/**
 * Quantity whose factor is Constants.NANO; only the constructor's factor affects conversion.
 */
public class ScalarQuantity extends QuantityBase {
    public ScalarQuantity() {
        setFactor(Constants.NANO);
    }

    public Cloneable overflowError() {
        return null;
    }

    public InstantiationException instantiation;
    private Exception failure;
    private String label;

    protected MappedByteBuffer mapped() {
        return null;
    }
}
