package casio.e.i.measures;

import casio.calc.units.Prefixes;

import java.io.BufferedWriter;
import java.nio.LongBuffer;

/**
 * Quantity whose factor is Prefixes.GIGA; only the constructor's factor affects conversion.
 */
public class ChannelQuantity extends QuantityBase {
    public ChannelQuantity() {
        setFactor(Prefixes.GIGA);
    }

    public LongBuffer overflowError() {
        return null;
    }

    public Exception warning;


    private IllegalAccessError accessError;

    public BufferedWriter writer() {
        return null;
    }

    private BufferedWriter output() {
        return null;
    }
}
