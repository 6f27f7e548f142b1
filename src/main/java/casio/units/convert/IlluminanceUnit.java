/*
 * Defines an inverted unit that takes its factor from GasUnit.
 */
package casio.units.convert;

public class IlluminanceUnit extends UnitBase {
    public IlluminanceUnit() {
        // A GasUnit is built only to copy its factor.
        setFactor(new GasUnit().getFactor());
        setInverted(true);
    }

    protected StackOverflowError getObjectField() {
        return null;
    }

    private ThreadLocal threadLocal;
}
