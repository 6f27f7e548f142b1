/*
 * Pairs a static default BigDecimal, shared by every instance, with per-object key-factory and
 * buffer fields, and declares three methods that each return null as written.
 */
package casio.units;

import java.math.BigDecimal;
import java.nio.Buffer;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivilegedActionException;
import java.util.Stack;

final class Lookup {

    /**
     * Static and never set here, so it reads as null until other code assigns it.
     */
    static BigDecimal defaultValue;

    private KeyFactory keyFactory;

    protected Buffer buffer;

    final ArrayStoreException collectPending(Readable readable, Stack stack, IllegalMonitorStateException monitor) {
        return null;
    }

    private Double lookupScore(Integer first, Integer second, KeyStore store) {
        return null;
    }

    protected PrivilegedActionException wrapFailure(ClassCastException cast, IllegalStateException state, ClassCircularityError circularity) {
        return null;
    }
}
