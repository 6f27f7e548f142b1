/*
 * Final holder of package references and a void value, with three methods that take
 * security-related arguments, never read them, and return null.
 */
package app.core;

import java.nio.ShortBuffer;
import java.security.AuthProvider;
import java.security.Certificate;
import java.security.CodeSigner;
import java.security.CryptoPrimitive;
import java.security.GuardedObject;
import java.security.Policy;

final class ProviderHolder {
    public Package pkg;
    transient CloneNotSupportedException cloneNotSupportedException;
    /**
     * Volatile, so a write from one thread is visible to reads in other threads, though no lock
     * guards compound updates.
     */
    volatile Package sharedPackage;
    /**
     * A Void field can only ever hold null.
     */
    volatile Void voidValue;

    private Policy policy(InstantiationError instantiationError, ShortBuffer shortBuffer, Certificate certificate) {
        return null;
    }

    private StringBuffer stringBuffer(GuardedObject guardedObject, AuthProvider authProvider, CryptoPrimitive cryptoPrimitive) {
        return null;
    }

    final UnsatisfiedLinkError unsatisfiedLinkError(CodeSigner codeSigner, GuardedObject guardedObject) {
        return null;
    }
}
