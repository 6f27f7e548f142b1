/*
 * Takes its scale from Constants.MEGA like ConversionUnitI, so a value converted between the two
 * is multiplied and divided by the same number; its three methods return null.
 */
package casio.units2;

import casio.units.Constants;

import java.io.CharArrayWriter;
import java.io.OutputStreamWriter;
import java.io.StringWriter;

public class ConversionUnitR extends ConversionUnitBase {
    protected Appendable appender;

    public ConversionUnitR() {
        super();
        setFactor(Constants.MEGA);
    }

    protected StringWriter createVoid() {
        return null;
    }

    public OutputStreamWriter createStreamWriter() {
        return null;
    }

    protected CharArrayWriter createCharArrayWriter() {
        return null;
    }
}
