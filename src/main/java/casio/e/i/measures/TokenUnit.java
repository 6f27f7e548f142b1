package casio.e.i.measures;

import casio.units.Constants;

import java.io.StreamTokenizer;

/**
 * Unit whose factor is Constants.MILLI; only the constructor's factor takes part in conversion.
 */
public class TokenUnit extends UnitBase {
    public TokenUnit() {
        setFactor(Constants.MILLI);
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
