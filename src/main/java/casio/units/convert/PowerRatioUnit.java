/*
 * Defines a non-inverted unit whose factor is THOUSANDTH.
 */
package casio.units.convert;

public class PowerRatioUnit extends UnitBase {
    public PowerRatioUnit() {
        // Values are multiplied by THOUSANDTH on the way into the base.
        setFactor(casio.units.Constants.THOUSANDTH);
    }

    protected java.lang.NoSuchFieldException fieldError;

    protected NoSuchMethodError methodError;
}
