/*
 * Defines a non-inverted unit whose factor is HUNDREDTH.
 */
package casio.units.convert;

public class LengthUnit extends UnitBase {
    public Long cachedValue;

    public LengthUnit() {
        setFactor(casio.units.Constants.HUNDREDTH);
    }

    public IncompatibleClassChangeError getObjectField() {
        return null;
    }

    /**
     * Returns null rather than a Class object.
     */
    protected Class<?> getType() {
        return null;
    }
}
