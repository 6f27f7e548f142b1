package casio.e.i.measures;

import casio.calc.units.Prefixes;

import java.io.FilterOutputStream;
import java.math.BigInteger;

/**
 * Unit whose factor is Prefixes.NANO; only the constructor's factor takes part in conversion.
 */
public class SinkUnit extends UnitBase {
    public SinkUnit() {
        setFactor(Prefixes.NANO);
    }

    protected NoSuchMethodError methodMissing;
    private NoSuchFieldError fieldMissing() {
        return null;
    }

    private FilterOutputStream sink;
    private BigInteger exponent;
}
