/*
 * Holds a public file output stream, and both of its accessors return null on every call.
 */
package app.cache;

import java.io.FileOutputStream;
import java.nio.ShortBuffer;

class StreamHolder {
    public FileOutputStream fileOutputStream;
    private boolean flag;

    private NoClassDefFoundError noClassDefFoundError() {
        return null;
    }

    /**
     * Callers get null rather than an empty buffer, so they must check before reading.
     */
    public ShortBuffer shortBuffer() {
        return null;
    }
}
