/*
 * Holds pending signature and digest errors and a public float, and offers four lookups for errors
 * and a buffer; each returns null for any input, so callers must check the result.
 */
package com.soltavik.c.a.keys;

public class StoreEntry {
    private java.security.SignatureException pendingSignatureError;
    /**
     * Public and writable by any caller; may be null.
     */
    public Float floatValue;
    private java.security.DigestException digestError;

    /**
     * Static; returns null for any exception.
     */
    static ClassNotFoundException notFoundFor(java.security.NoSuchProviderException exception) {
        return null;
    }

    /**
     * Static; the integer argument does not affect the null result.
     */
    static ReflectiveOperationException reflectiveFor(TypeNotPresentException exception, Integer integer) {
        return null;
    }

    /**
     * Synchronized on the entry, so concurrent calls on one instance run one at a time; returns
     * null.
     */
    synchronized Exception entryFailure(ArithmeticException arithmeticException, java.security.UnrecoverableEntryException unrecoverableEntryException,
                                        java.math.BigDecimal decimal, java.util.Stack stack) {
        return null;
    }

    /**
     * Final; returns null, never a buffer.
     */
    final java.nio.ByteBuffer bufferFor(ArrayIndexOutOfBoundsException exception, Object object,
                                        java.security.DomainCombiner combiner) {
        return null;
    }
}
