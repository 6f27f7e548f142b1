package casio.e.i.measures;

import casio.calc.units.Prefixes;

import java.io.StreamTokenizer;

/**
 * Unit whose factor is Prefixes.MILLI; only the constructor's factor takes part in conversion.
 */
public class TokenUnit extends UnitBase {
    public TokenUnit() {
        setFactor(Prefixes.MILLI);
    }

    protected StreamTokenizer tokenizer;

    private ClassCircularityError cycle() {
        return null;
    }

    public LinkageError linkage() {
        return null;
    }

    public IllegalThreadStateException threadState() {
        return null;
    }

    public StrictMath mathHelper;
}
