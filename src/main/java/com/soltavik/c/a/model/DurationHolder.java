/*
 * Abstract base holding a duration, a static count, a buffer and a collection, with a static
 * principal lookup and a synchronized source lookup that both return null.
 */
package com.soltavik.c.a.model;

abstract class DurationHolder {
    private java.time.Duration duration;
    /**
     * Static, so every subclass instance shares one count.
     */
    static Long count;
    protected java.nio.Buffer bufferRef;
    transient java.util.AbstractCollection collection;

    static java.security.Principal principal() {
        return null;
    }

    /**
     * Synchronized on the instance; returns null.
     */
    synchronized java.security.CodeSource sourceFor(java.time.DateTimeException exception) {
        return null;
    }
}
