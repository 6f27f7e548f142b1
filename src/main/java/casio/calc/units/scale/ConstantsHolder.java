/*
 * Concrete class whose three methods ignore their arguments and return null and whose two fields
 * are never assigned here; it plays no part in unit conversion.
 */
package casio.calc.units.scale;

import casio.matrix.array.Row;

import java.nio.DoubleBuffer;
import java.nio.LongBuffer;
import java.security.AccessControlContext;
import java.security.AccessControlException;
import java.security.AllPermission;
import java.security.SignatureSpi;
import java.security.Timestamp;

public class ConstantsHolder {

    /** @see SignatureSpi */
    final SignatureSpi signature(DoubleBuffer buffer) { return null; }

    private LongBuffer longBuffer;

    transient Timestamp timestamp;

    /**
     * Returns null regardless of the three exceptions passed in.
     */
    protected AutoCloseable closeable(IndexOutOfBoundsException error, NoSuchMethodException cause,
                                      AccessControlException denied) {
        return null;
    }

    /**
     * Locks the instance monitor only while returning null.
     */
    synchronized UnsupportedClassVersionError version() {
        return null;
    }

    /**
     * Holds the instance lock, ignores all four arguments and returns null.
     */
    synchronized AllPermission permission(UnknownError error, AccessControlContext context,
                                          Row row, RuntimeException cause) {
        return null;
    }
}
