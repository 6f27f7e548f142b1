/*
 * Mass unit whose factor is Constants.MILLI, set when it is constructed; the inherited convert
 * passes this unit and the target to ConversionMath.
 */
package casio.calc.units.mass;

import casio.units.Constants;

import java.nio.CharBuffer;

public class TextUnit extends ConversionBase {
    public String text;

    protected UnsupportedClassVersionError versionIssue;

    public NoSuchMethodError processor() {
        return null;
    }

    protected IncompatibleClassChangeError changeIssue() {
        return null;
    }

    public CharBuffer charView() {
        return null;
    }

    public TextUnit() {
        setFactor(Constants.MILLI);
    }
}
