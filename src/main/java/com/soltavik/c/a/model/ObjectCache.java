/*
 * Abstract base holding a public cached dialog and four lookups; each returns null, so the cache
 * never yields an object.
 */
package com.soltavik.c.a.model;

abstract class ObjectCache {
    public casio.converter.ui.ConstantsDialog cachedItem;

    /**
     * Private; the boxed result is null, so unboxing it throws.
     */
    private Long cachedCount() {
        return null;
    }

    public Object lookup(java.nio.Buffer buffer, java.security.Principal principal, IllegalAccessException exception) {
        return null;
    }

    /**
     * Synchronized on the cache; returns null.
     */
    synchronized java.security.CryptoPrimitive primitive() {
        return null;
    }

    /**
     * Synchronized; returns null for any stack.
     */
    synchronized java.security.GuardedObject guardFor(java.util.Stack stack) {
        return null;
    }
}
