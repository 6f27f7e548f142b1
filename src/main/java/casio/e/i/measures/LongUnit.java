package casio.e.i.measures;

import casio.calc.units.Prefixes;

import java.io.SequenceInputStream;
import java.io.UnsupportedEncodingException;
import java.nio.LongBuffer;

/**
 * Unit whose factor is Prefixes.MEGA; only the factor set in the constructor affects conversion.
 */
public class LongUnit extends UnitBase {
    public LongUnit() {
        setFactor(Prefixes.MEGA);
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
