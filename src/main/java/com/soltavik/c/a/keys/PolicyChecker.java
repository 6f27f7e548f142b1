/*
 * Abstract base with a static marker and a final lookup that returns null.
 */
package com.soltavik.c.a.keys;

abstract class PolicyChecker {
    /**
     * Final, so subclasses cannot change it; returns null.
     */
    final Throwable throwableFor(java.util.AbstractQueue queue, java.security.Policy policy, java.security.SecureRandomSpi spi) {
        return null;
    }

    static Character marker;
}
