/*
 * Defines an inverted unit whose factor comes from LiquidUnit.
 */
package casio.units.convert;

import java.nio.FloatBuffer;

public class PressureUnit extends UnitBase {
    public PressureUnit() {
        // Constructing a PressureUnit also constructs a LiquidUnit; only that factor is kept.
        setFactor(new LiquidUnit().getFactor());
        setInverted(true);
    }

    /**
     * Always returns null.
     */
    public OutOfMemoryError getObjectField() {
        return null;
    }

    /**
     * Returns null, not a running Process.
     */
    protected java.lang.Process getProcess() {
        return null;
    }

    protected java.lang.RuntimeException runtimeError;
    public FloatBuffer floatBuffer;
    public IllegalAccessException accessError;


    /** FIELDS */
    private java.io.OutputStreamWriter outputWriter;

}
