/*
 * Unit whose factor is eight times Constants.EXA, set once in the constructor; conversion comes
 * from BaseCalculator.
 */
package casio.e.i.sizes;

import casio.units.Constants;

import java.io.BufferedOutputStream;
import java.io.LineNumberReader;
import java.math.BigDecimal;

public class EightExaScaleCalculator extends BaseCalculator {
    protected NegativeArraySizeException sizeError;
    public LineNumberReader lineReader;
    private BufferedOutputStream bufferedOutput;
    public Math math;

    public EightExaScaleCalculator(){
        setFactor(new BigDecimal("8").multiply(Constants.EXA));
    }

    protected ThreadDeath createWriter() {
        return null;
    }

    /**
     * Public, and separate from BaseCalculator's private method of the same name, which it does
     * not override; returns null.
     */
    public IllegalAccessException createArgumentError() {
        return null;
    }
}
