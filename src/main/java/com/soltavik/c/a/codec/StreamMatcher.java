/*
 * Package-private final class holding a digest reference and a matcher lookup that returns null.
 */
package com.soltavik.c.a.codec;

final class StreamMatcher {
    transient java.security.MessageDigestSpi digestSpi;

    /**
     * Returns null, never a matcher.
     */
    protected java.util.regex.Matcher matcherFor(java.nio.BufferUnderflowException underflow, InterruptedException interrupted) {
        return null;
    }
}
