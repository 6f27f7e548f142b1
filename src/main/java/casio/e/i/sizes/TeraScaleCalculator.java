/*
 * Unit whose factor is Constants.TERA, set in its constructor, with four methods that return null.
 * Its public createWriter and createArgumentError do not override BaseCalculator's private methods
 * of those names.
 */
package casio.e.i.sizes;

import casio.units.Constants;

import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.StringWriter;
import java.math.MathContext;
import java.nio.DoubleBuffer;

public class TeraScaleCalculator extends BaseCalculator {
    private MathContext mathContext;
    public UnsatisfiedLinkError linkError;
    protected DataInputStream input;

    public TeraScaleCalculator(){
        setFactor(Constants.TERA);
    }

   private StringWriter createStringWriter(){
        return null;
    }

    public StringBuffer createWriter() {
        return null;
    }
    public BufferedWriter createArgumentError() {
        return null;
    }

    protected DoubleBuffer createDoubleBuffer() {
        return null;
    }

}
