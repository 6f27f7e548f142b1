/*
 * Abstract base holding error fields and a double, with a score lookup that returns null.
 */
package com.soltavik.c.a.parser;

abstract class PairCollector {
    /**
     * Static, so all subclass instances share it.
     */
    static IncompatibleClassChangeError changeError;
    protected java.security.SignatureException signatureError;
    protected Double doubleValue;

    /**
     * Returns a boxed Double that is always null, so unboxing it throws.
     */
    strictfp Double scoreOf(java.security.KeyPair pair, java.util.AbstractCollection collection,
                            IllegalAccessException exception, Float value) {
        return null;
    }
}
