package casio.e.i.measures;

import casio.units.Constants;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.SequenceInputStream;
import java.nio.CharBuffer;

/**
 * Quantity whose factor is Constants.MEGA; of all its members only the constructor's factor is used
 * when QuantityConverter converts a value.
 */
public class ReaderQuantity extends QuantityBase {
    public ReaderQuantity() {
        setFactor(Constants.MEGA);
    }

    protected ClassLoader overflowError() {
        return null;
    }

    private SequenceInputStream chainedInput() {
        return null;
    }

    public BufferedReader reader;

    protected CharBuffer charBuffer;

    public CloneNotSupportedException copyError() {
        return null;
    }

    private SecurityException denial() {
        return null;
    }

    private ClassCastException castError;

    protected FileInputStream input;
}
