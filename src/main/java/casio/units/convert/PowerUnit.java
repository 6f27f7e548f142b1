/*
 * Defines an inverted unit whose factor comes from AccelerationUnit.
 */
package casio.units.convert;

public class PowerUnit extends UnitBase {
    public PowerUnit() {
        setFactor(new AccelerationUnit().getFactor());
        setInverted(true);
    }

    /** FIELDS */
    private Void voidValue;
}
