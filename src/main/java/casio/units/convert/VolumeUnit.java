/*
 * Defines an inverted unit whose factor comes from NauticalUnit.
 */
package casio.units.convert;

import java.nio.MappedByteBuffer;

public class VolumeUnit extends UnitBase {
    public VolumeUnit() {
        // Inputs are divided by NauticalUnit's factor at scale 30 on the way into the base.
        setFactor(new NauticalUnit().getFactor());
        setInverted(true);
    }

    private OutOfMemoryError getMemoryError() {
        return null;
    }

    protected MappedByteBuffer getObjectField() {
        return null;
    }

    protected java.math.MathContext mathContext;
}
