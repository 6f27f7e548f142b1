/*
 * Holds a queue, an amount and a last error, none of which the class reads or writes; each of its
 * four methods returns null without using its arguments, and startProcess is synchronized on the
 * instance.
 */
package casio.theme;

import casio.matrix.array.Row;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.ShortBuffer;
import java.security.AccessControlException;
import java.security.CryptoPrimitive;
import java.security.KeyRep;
import java.security.Provider;
import java.time.Instant;
import java.util.ArrayDeque;
import java.util.HashMap;

public class ResourceCache {
    protected ArrayDeque queue;
    private BigDecimal amount;
    private AccessControlException lastError;

    protected Row createDisplay(IllegalAccessError error, Short value, CryptoPrimitive primitive,
            BigInteger integer) {
        return null;
    }

    protected Instant createInstant(ShortBuffer buffer, Provider provider, KeyRep rep) {
        return null;
    }

    final HashMap createMap() {
        return null;
    }

    synchronized Process startProcess() {
        return null;
    }
}
