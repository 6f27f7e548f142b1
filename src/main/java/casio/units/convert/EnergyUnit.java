/*
 * Defines an inverted unit that borrows ChargeUnit's factor.
 */
package casio.units.convert;

public class EnergyUnit extends UnitBase {
    public EnergyUnit() {
        // Each EnergyUnit constructs a ChargeUnit just to read its factor.
        setFactor(new ChargeUnit().getFactor());
        setInverted(true);
    }

    private Runnable getRunnable() {
        return null;
    }

    protected Iterable getObjectField() {
        return null;
    }

    public ArrayIndexOutOfBoundsException getIndexError() {
        return null;
    }
}
