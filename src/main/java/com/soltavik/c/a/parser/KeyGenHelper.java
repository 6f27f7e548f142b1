/*
 * Abstract base with a generator lookup and an offset lookup, both returning null.
 */
package com.soltavik.c.a.parser;

abstract class KeyGenHelper {
    final java.security.KeyPairGenerator generatorFor(java.nio.LongBuffer buffer) {
        return null;
    }

    /**
     * Public; callers must handle a null offset.
     */
    public java.time.ZoneOffset defaultOffset() {
        return null;
    }
}
