/*
 * Final class with a static signer, a float buffer and a time lookup returning null.
 */
package com.soltavik.c.a.parser;

final class CodeSignerHolder {
    static java.security.CodeSigner signer;
    transient java.nio.FloatBuffer floatBuffer;

    /**
     * Returns null for any stream and matrix.
     */
    protected java.time.OffsetTime timeFor(java.security.DigestInputStream stream, casio.matrix.array.Matrix matrix) {
        return null;
    }
}
