package casio.e.i.measures;

import casio.calc.units.Prefixes;

import java.nio.MappedByteBuffer;

/**
 * Quantity whose factor is Prefixes.NANO; only the constructor's factor affects conversion.
 */
public class ScalarQuantity extends QuantityBase {
    public ScalarQuantity() {
        setFactor(Prefixes.NANO);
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
