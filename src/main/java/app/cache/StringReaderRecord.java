/*
 * Wraps a private string reader and a flag, and each of its four accessors returns null.
 */
package app.cache;

import java.io.StringReader;

class StringReaderRecord {
    private boolean flag;
    private StringReader reader;

    private String text() {
        return null;
    }

    protected IllegalThreadStateException illegalThreadStateException() {
        return null;
    }

    protected NumberFormatException numberFormatException() {
        return null;
    }

    /**
     * Yields null rather than an empty iterable, so a for-each over the result throws a
     * NullPointerException.
     */
    protected Iterable iterable() {
        return null;
    }
}
