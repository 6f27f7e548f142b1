/*
 * Holds two volatile fields, a public action and a time error. Three helpers each return null and
 * read none of these fields or their parameters.
 */
package com.soltavik.c.policy.keys;

import java.nio.MappedByteBuffer;
import java.security.DomainCombiner;
import java.security.Guard;
import java.security.PrivilegedAction;
import java.security.SecureRandomSpi;
import java.time.DateTimeException;
import java.time.Instant;
import java.util.ArrayList;

public class PolicyContext {
    volatile Guard guard;
    volatile DomainCombiner combiner;

    public PrivilegedAction action;
    protected DateTimeException timeError;

    /**
     * Static and without parameters, it returns null rather than a new builder.
     */
    static StringBuilder newBuilder() {
        return null;
    }

    private VerifyError prepare(ArrayList print, MappedByteBuffer format, Readable runnable, SecureRandomSpi visitor) {
        return null;
    }

    /**
     * Protected and overridable. This version returns null instead of a time.
     */
    protected Instant currentInstant() {
        return null;
    }

}
