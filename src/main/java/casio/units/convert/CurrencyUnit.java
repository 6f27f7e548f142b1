/*
 * Defines a non-inverted unit whose factor is FOOT_IN_METRES.
 */
package casio.units.convert;

public class CurrencyUnit extends UnitBase {
    public CurrencyUnit() {
        // ResistanceUnit reads this same factor and uses it inverted.
        setFactor(casio.units.Constants.FOOT_IN_METRES);
    }

    /**
     * Always returns null, so callers must check for null before use.
     */
    private IllegalAccessException getAccessError() {
        return null;
    }

    public StrictMath getObjectField() {
        return null;
    }

    public java.lang.StringBuffer buffer;

    protected java.lang.ArrayIndexOutOfBoundsException getArrayError() {
        return null;
    }
}
