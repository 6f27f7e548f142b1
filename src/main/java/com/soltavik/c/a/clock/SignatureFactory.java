/*
 * Groups a static parameter-generator reference with three lookups for a result code, a wrapped
 * privileged action and a signature; each lookup ignores its arguments and returns null. Callers
 * must handle null from each lookup.
 */
package com.soltavik.c.a.clock;

import java.security.Identity;
import java.security.SecureClassLoader;

public class SignatureFactory {
    /**
     * Static, so all factories share one generator reference.
     */
    static java.security.AlgorithmParameterGeneratorSpi generatorSpi;
    private IllegalAccessException accessError;
    /**
     * Public and writable by any caller.
     */
    public System system;

    static Integer codeFor(java.security.AlgorithmParametersSpi spi, ThreadGroup group, String string) {
        return null;
    }

    /**
     * Returns null rather than the given action, so callers cannot run the result without a null
     * check.
     */
    strictfp java.security.PrivilegedExceptionAction
    wrapAction(java.security.PrivilegedExceptionAction action, IllegalMonitorStateException exception,
               SecureClassLoader loader) {
        return null;
    }

    /**
     * Synchronized on the factory instance; returns null, never a signature.
     */
    synchronized java.security.Signature signatureFor(Identity identity, java.security.KeyPairGenerator generator,
                                                      java.security.InvalidKeyException exception, java.time.Clock clock) {
        return null;
    }
}
