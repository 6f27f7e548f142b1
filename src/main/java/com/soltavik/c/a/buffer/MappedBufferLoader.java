/*
 * Keeps a memory-mapped byte buffer and a clone error shared by all instances; its three lookups
 * return null for any argument, so callers must check for null.
 */
package com.soltavik.c.a.buffer;

public class MappedBufferLoader {
    /**
     * Static, so every loader reads and writes the same value.
     */
    static CloneNotSupportedException cloneError;
    transient java.nio.MappedByteBuffer mappedBuffer;

    synchronized Exception exceptionFor(java.nio.ReadOnlyBufferException exception) {
        return null;
    }

    protected java.nio.DoubleBuffer doubleBufferFor(ArrayIndexOutOfBoundsException exception) {
        return null;
    }

    strictfp java.security.SecureClassLoader loader() {
        return null;
    }
}
