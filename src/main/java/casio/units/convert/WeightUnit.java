/*
 * Defines a non-inverted unit whose factor is SECONDS_PER_HOUR.
 */
package casio.units.convert;

import java.nio.ShortBuffer;

public class WeightUnit extends UnitBase {
    public WeightUnit() {
        // TemperatureUnit copies this factor and marks itself inverted.
        setFactor(casio.units.Constants.SECONDS_PER_HOUR);
    }

    /**
     * Always returns null.
     */
    private CharSequence getCharSequence() {
        return null;
    }

    protected IllegalAccessError getObjectField() {
        return null;
    }

    protected ShortBuffer shortBuffer;

    protected ClassFormatError getFormatError() {
        return null;
    }
}
