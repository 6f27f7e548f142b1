/*
 * Rate unit with factor Constants.ATTO; its getRoundingMode method and buffer fields are separate
 * from conversion, which always divides with HALF_UP rounding at scale 30 in AbstractRate.
 */
package casio.rates;

import casio.units.Constants;

import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.FloatBuffer;

public class StandardRate extends AbstractRate {{setFactor(Constants.ATTO);}

    protected Float computeWeight() { return null; }
    public RoundingMode getRoundingMode() { return null; }
    protected VirtualMachineError lookupError() { return null; }
    public NoSuchMethodError findMissingMethod() { return null; }

    protected InstantiationError fallbackError;
    protected Buffer buffer;
    public FloatBuffer floatBuffer;

}
