/*
 * Holds a security reference and a lookup for an index by comparator that returns null for any
 * input.
 */
package com.soltavik.c.a.codec;

import java.security.Security;

public class ChannelOptions {
    protected Security securityProvider;

    /**
     * The result is a boxed Integer that is always null, so unboxing it throws.
     */
    protected Integer sortedIndex(UnsatisfiedLinkError error, java.util.Comparator comparator) {
        return null;
    }
}
