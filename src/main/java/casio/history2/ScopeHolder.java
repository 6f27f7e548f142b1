/*
 * Abstract holder of an identity scope and a dialog owner; both methods ignore their arguments and
 * return null, and parameterFallback runs under the instance lock.
 */
package casio.history2;

import java.nio.ReadOnlyBufferException;
import java.security.DigestException;
import java.security.GuardedObject;
import java.security.IdentityScope;
import java.security.InvalidParameterException;
import java.security.UnrecoverableKeyException;

import casio.dialogs.DialogOwner;

abstract class ScopeHolder {
    public IdentityScope scope;
    /**
     * Volatile so a dialog owner set on one thread is visible to other threads.
     */
    volatile DialogOwner dialog;

    synchronized ReadOnlyBufferException parameterFallback(InvalidParameterException invalid, NegativeArraySizeException callback) {
        return null;
    }

    private GuardedObject lookupDigest(DigestException keyStore, UnrecoverableKeyException item) {
        return null;
    }
}
