/*
 * Holds four fields that no method here assigns, plus two methods that return null whatever they
 * are given: emptyKeyPair takes no arguments and resolveId ignores both of its.
 */
package casio.counter;

import java.security.AccessControlContext;
import java.security.DomainLoadStoreParameter;
import java.security.KeyPair;
import java.security.SecureRandom;

final class EmptyHolder {
    static KeyPair emptyKeyPair() {
        return null;
    }

    public Integer resolveId(AccessControlContext context, Long value) {
        return null;
    }

    static ThreadGroup group;
    volatile ReflectiveOperationException reflectiveError;
    transient DomainLoadStoreParameter storeParameter;
    protected SecureRandom random;
}
