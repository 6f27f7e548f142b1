package casio.e.i.measures;

import casio.units.Constants;

import java.io.FilterOutputStream;
import java.math.BigInteger;

/**
 * Unit whose factor is Constants.NANO; only the constructor's factor takes part in conversion.
 */
public class SinkUnit extends UnitBase {
    public SinkUnit() {
        setFactor(Constants.NANO);
    }

    protected NoSuchMethodError methodMissing;
    private NoSuchFieldError fieldMissing() {
        return null;
    }

    private FilterOutputStream sink;
    private BigInteger exponent;
}
