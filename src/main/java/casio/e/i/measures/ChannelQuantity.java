/*
 * Converting from this quantity multiplies the value by Constants.GIGA, and converting into it
 * divides by that factor at 30 decimal places with HALF_UP rounding, so the two directions undo
 * each other up to that rounding.
 */
package casio.e.i.measures;

import casio.units.Constants;

import java.io.BufferedWriter;
import java.nio.LongBuffer;

/**
 * Quantity whose factor is Constants.GIGA; only the constructor's factor affects conversion.
 */
public class ChannelQuantity extends QuantityBase {
    public ChannelQuantity() {
        setFactor(Constants.GIGA);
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
