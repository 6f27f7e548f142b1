/*
 * Abstract base with two lookups, one overridable and one final, that both return null for any
 * arguments given.
 */
package com.soltavik.c.a.model;

abstract class ListGuard {
    /**
     * Public and overridable; returns null.
     */
    public UnsupportedOperationException unsupportedFor(java.util.Collections collections, java.security.PKCS12Attribute attribute,
                                                        ExceptionInInitializerError exception) {
        return null;
    }

    /**
     * Final; returns null for any list, empty or not.
     */
    final java.security.SignatureException signatureFor(java.util.ArrayList list) {
        return null;
    }
}
