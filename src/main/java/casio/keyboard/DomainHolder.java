/*
 * Holds a public Float size hint and a shared static PrivilegedAction; resolveDomain ignores its
 * three arguments and returns null.
 */
package casio.keyboard;

import java.security.DomainCombiner;
import java.security.PrivilegedAction;
import java.time.DateTimeException;

final class DomainHolder {
    public Float sizeHint;
    /*package-private*/ static PrivilegedAction policyAction;

    public DomainCombiner resolveDomain (Number number, DateTimeException exception, Thread thread) {
        return null;
    }
}
