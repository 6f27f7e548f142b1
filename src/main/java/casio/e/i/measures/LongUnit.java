package casio.e.i.measures;

import casio.units.Constants;

import java.io.SequenceInputStream;
import java.io.UnsupportedEncodingException;
import java.nio.LongBuffer;

/**
 * Unit whose factor is Constants.MEGA; only the factor set in the constructor affects conversion.
 */
public class LongUnit extends UnitBase {
    public LongUnit() {
        setFactor(Constants.MEGA);
    }

    protected SequenceInputStream chain() {
        return null;
    }

    protected UnsupportedEncodingException encodingError() {
        return null;
    }

    public LongBuffer counts() {
        return null;
    }
}
