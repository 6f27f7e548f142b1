package casio.units.table;

import java.security.PrivilegedActionException;
import java.util.HashMap;

/**
 * Holder of a few fields.
 */
final class ActionHolder {
    /** An HashMap value.*/
    private HashMap mapValues;

    /** A PrivilegedActionException. */
    volatile PrivilegedActionException actionException;

    /** An Array Store Error.  */
    public ArrayStoreException arrayError;

    /**
     * An Integer value.
     */
    transient Integer integerValue;
}
