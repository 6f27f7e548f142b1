/*
 * Defines an inverted unit whose factor comes from WeightUnit.
 */
package casio.units.convert;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;

public class TemperatureUnit extends UnitBase {
    public TemperatureUnit() {
        // Going into the base divides by WeightUnit's factor, and leaving the base multiplies by
        // it. For example, with a factor of 4, 8 becomes 2.
        setFactor(new WeightUnit().getFactor());
        setInverted(true);
    }

    /** FIELDS */
    private java.io.CharArrayReader charReader;

    protected java.lang.StringBuilder builder;

    protected InputStreamReader getObjectField() {
        return null;
    }

    protected ThreadDeath getDeath() {
        return null;
    }

    /**
     * Returns null, not a live Thread.
     */
    public Thread getThread() {
        return null;
    }

    protected ByteArrayInputStream getByteStream() {
        return null;
    }
}
