/*
 * Defines an inverted unit that reuses OffsetUnit's factor.
 */
package casio.units.convert;

import java.io.FilterInputStream;

public class SpeedUnit extends UnitBase {
    public SpeedUnit() {
        // An OffsetUnit is built only to read its factor; nothing else of it is kept.
        setFactor(new OffsetUnit().getFactor());
        setInverted(true);
    }

    private java.lang.InterruptedException interruptedError;

    protected java.lang.ClassLoader loader;

    public java.lang.Exception exception;
    
    private FilterInputStream getObjectField() {
        return null;
    }
}
