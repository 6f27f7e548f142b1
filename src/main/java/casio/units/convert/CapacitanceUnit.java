/*
 * Defines an inverted unit that takes its factor from FuelUnit.
 */
package casio.units.convert;

public class CapacitanceUnit extends UnitBase {
    public CapacitanceUnit() {
        // Builds a FuelUnit only to read its factor. BigDecimal is immutable, so sharing the
        // reference is harmless.
        setFactor(new FuelUnit().getFactor());
        setInverted(true);
    }

    /** FIELDS */
    private Void voidValue;


    protected java.lang.AbstractMethodError methodError;
    public java.nio.InvalidMarkException markError;
    public java.lang.Character character;
}
