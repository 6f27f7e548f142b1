/*
 * Scaled unit with factor Constants.NANO; its remaining fields stay null and its three methods
 * return null.
 */
package casio.calc.units.prefix;

import casio.units.Constants;

import java.io.FilterOutputStream;
import java.io.ObjectStreamField;
import java.nio.IntBuffer;

public class ScaleStreamG extends ScaledValueW {
    public OutOfMemoryError memoryError;
    public ClassLoader loader() { return null; }
    private Math math() { return null; }
    public IntBuffer intBuffer;
    private FilterOutputStream filter;
    protected LinkageError linkage() { return null; }
    protected ObjectStreamField field;

    /**
     * As with the other prefix units, conversion is done entirely by ScaledValueW, so only this
     * factor changes the result.
     */
    public ScaleStreamG() { super(); setFactor(Constants.NANO); }
}
