/*
 * Defines a non-inverted unit whose factor is MILE_IN_METRES times SECONDS_PER_HOUR.
 */
package casio.units.convert;

public class StorageUnit extends UnitBase {
    public StorageUnit() {
        // ForceUnit reads this product to use as its inverted factor.
        setFactor(casio.units.Constants.MILE_IN_METRES.multiply(casio.units.Constants.SECONDS_PER_HOUR));
    }

    /**
     * Always returns null.
     */
    private LinkageError getLinkageError() {
        return null;
    }

    protected CloneNotSupportedException getObjectField() {
        return null;
    }

    protected StringIndexOutOfBoundsException getIndexError() {
        return null;
    }
}
