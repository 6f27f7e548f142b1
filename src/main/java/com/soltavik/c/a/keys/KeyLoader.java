/*
 * Holds key errors, a public byte buffer and a class-loader lookup that returns null.
 */
package com.soltavik.c.a.keys;

public class KeyLoader {
    static java.security.KeyException keyError;
    transient java.security.KeyStoreException storeError;
    public java.nio.ByteBuffer byteBuffer;

    /**
     * Returns null for any key, null included.
     */
    protected ClassLoader loaderFor(java.security.Key key) {
        return null;
    }
}
