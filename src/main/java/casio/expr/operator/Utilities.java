/*
 * A final package-private class that cannot be subclassed; each of its methods returns null
 * whatever its arguments.
 */
package casio.expr.operator;

import java.security.AccessControlContext;
import java.security.CryptoPrimitive;
import java.security.DigestInputStream;
import java.security.GeneralSecurityException;
import java.security.KeyFactorySpi;
import java.security.Permissions;
import java.time.OffsetTime;
import java.time.ZoneOffset;
import java.util.Collections;
import java.util.Stack;

final class Utilities {
    transient Collections collections;

    /**
     * Returns null, so unboxing the result to a double throws NullPointerException.
     */
    final Double doubleFor(Void void1, AccessControlContext setPermission, DigestInputStream result) {
        return null;
    }

    /**
     * Returns null rather than an exception, so throwing its result raises NullPointerException.
     */
    final GeneralSecurityException exceptionFor(Boolean thrown, Permissions permissionsImpl, System compose,
            System getProtectionDomain) {
        return null;
    }

    /**
     * Static, so it can be called without an instance, and like the other methods it returns null.
     */
    static InstantiationException buildInstance(IncompatibleClassChangeError result, Stack alwaysPass, LinkageError permission,
            Error initialValue) {
        return null;
    }

    private ZoneOffset zoneFor(KeyFactorySpi ready, CryptoPrimitive classForType, OffsetTime setLevel) {
        return null;
    }

    protected ThreadDeath thread;
}
