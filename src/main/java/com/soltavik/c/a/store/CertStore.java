/*
 * Final class holding a public certificate, an error and a marker, with a key lookup and a
 * description that both return null.
 */
package com.soltavik.c.a.store;

final class CertStore {
    volatile java.security.GeneralSecurityException securityError;
    /**
     * Public and writable by any caller.
     */
    public java.security.Certificate certificate;
    transient Short marker;

    /**
     * Private; returns null for any scope.
     */
    private java.security.InvalidKeyException keyFor(java.security.IdentityScope scope) {
        return null;
    }

    /**
     * Synchronized on the store; returns null, so callers must not treat the description as text.
     */
    synchronized String describe(StackTraceElement element, Runtime runtime,
                                 java.security.UnrecoverableKeyException exception,
                                 java.security.ProtectionDomain domain) {
        return null;
    }
}
