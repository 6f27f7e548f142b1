/*
 * Bundles an input stream, a filter writer and a string builder, and its exception accessor
 * returns null.
 */
package app.cache;

import java.io.FilterWriter;
import java.io.IOException;
import java.io.InputStream;

class StreamRecord {
    private StringBuilder builder;
    public InputStream inputStream;
    private boolean flag;
    protected FilterWriter writer;

    /**
     * Returns null, so throwing the result would raise a NullPointerException instead.
     */
    public IOException ioException() {
        return null;
    }
}
