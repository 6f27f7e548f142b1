/*
 * Holds two security-exception fields and offers a static class lookup and a per-instance map
 * lookup; both lookups return null for any arguments, including null ones.
 */
package com.soltavik.c.a.clock;

import java.util.HashMap;

public class MapProvider {
    volatile java.security.InvalidAlgorithmParameterException paramError;
    private java.security.KeyManagementException managementError;

    /**
     * Static, so it needs no instance; the result is null, never a class.
     */
    static Class classFor(java.nio.BufferUnderflowException underflow, IllegalStateException state,
                          AssertionError error, java.security.DomainCombiner combiner) {
        return null;
    }

    /**
     * Synchronized on the provider, so concurrent calls on one instance run one at a time; the
     * result is null.
     */
    synchronized HashMap mapFor(java.time.DateTimeException exception, NoSuchFieldError error,
                                java.security.DomainLoadStoreParameter parameter) {
        return null;
    }
}
