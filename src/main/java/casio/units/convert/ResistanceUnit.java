/*
 * Defines an inverted unit that borrows CurrencyUnit's factor.
 */
package casio.units.convert;

import java.math.BigDecimal;
import java.nio.FloatBuffer;

public class ResistanceUnit extends UnitBase {
    public ResistanceUnit() {
        // Inverted means that converting into the base divides by the factor at scale 30, HALF_UP,
        // rather than multiplying.
        setFactor(new CurrencyUnit().getFactor());
        setInverted(true);
    }

    private java.io.FilterReader getReader() {
        return null;
    }

    protected FloatBuffer getObjectField() {
        return null;
    }

    /**
     * Always returns null, so callers must check for null.
     */
    public java.lang.IllegalStateException getState() {
        return null;
    }

    protected BigDecimal decimalValue;
}
