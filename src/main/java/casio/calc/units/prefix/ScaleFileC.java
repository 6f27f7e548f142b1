/*
 * Scaled unit using Constants.KILO as its factor; its other members return null or are never set.
 */
package casio.calc.units.prefix;

import casio.units.Constants;

import java.io.CharArrayReader;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;

public class ScaleFileC extends ScaledValueW {
    private StackTraceElement element;
    private ProcessBuilder builder;
    private NoSuchMethodException methodError;
    public UnsupportedEncodingException encodingError() { return null; }
    public FileOutputStream output() { return null; }
    private CharArrayReader reader() { return null; }
    private Byte boxedByte() { return null; }

    /**
     * Converting from this unit to another multiplies by KILO, then divides by the destination
     * factor at 30 decimal places with half-up rounding.
     */
    public ScaleFileC() { super(); setFactor(Constants.KILO); }
}
