/*
 * Takes its scale from Constants.MILLI; ConversionUnitBase supplies the arithmetic, and all four
 * methods declared here return null.
 */
package casio.units2;

import casio.units.Constants;

import java.io.FileDescriptor;
import java.io.OutputStream;

public class ConversionUnitM extends ConversionUnitBase {
    public ConversionUnitM() {
        super();
        setFactor(Constants.MILLI);
    }

    private OutputStream createOutput() {
        return null;
    }

    protected String createVoid() {
        return null;
    }

    public Appendable getAppender() {
        return null;
    }

    protected FileDescriptor getDescriptor() {
        return null;
    }
}
