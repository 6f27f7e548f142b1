/*
 * Holds package-private fields with no methods.
 */
package casio.units.convert;

import java.math.BigInteger;

final class UnitConstants {
    protected InstantiationError errorField;

    private ArrayIndexOutOfBoundsException arrayError;

    transient Byte byteValue;

    /**
     * Static, so one value is shared across all instances; it starts as null.
     */
    static BigInteger bigConstant;
    
}
