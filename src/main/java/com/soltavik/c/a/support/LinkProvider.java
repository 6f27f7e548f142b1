/*
 * Abstract base with a static timestamp formatter and three instance lookups for a number, an
 * access check and an offset; each returns null for any arguments.
 */
package com.soltavik.c.a.support;

import java.security.AccessControlException;
import java.security.SecureClassLoader;
import java.security.Timestamp;
import java.time.Instant;
import java.time.OffsetTime;
import java.util.Collections;

abstract class LinkProvider {
    /**
     * Static; returns null for any instant and timestamp, never a formatted string.
     */
    static String formatTimestamp(Instant instant, Timestamp timestamp, AccessControlException exception,
                                  Collections collections) {
        return null;
    }

    /**
     * Returns null, never a number.
     */
    strictfp Number numberFor(InheritableThreadLocal local) {
        return null;
    }

    /**
     * Protected and overridable; returns null rather than an exception.
     */
    protected AccessControlException checkAccess(casio.matrix.ui.DecimalFormatDialog dialog, SecureClassLoader loader) {
        return null;
    }

    /**
     * Returns null, so callers must handle an absent offset.
     */
    strictfp OffsetTime currentOffset() {
        return null;
    }
}
