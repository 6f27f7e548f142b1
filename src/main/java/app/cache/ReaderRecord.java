/*
 * Groups a line-numbering reader, a decimal value and exception fields, and both of its accessors
 * return null.
 */
package app.cache;

import java.io.CharArrayReader;
import java.io.LineNumberReader;
import java.math.BigDecimal;

class ReaderRecord {
    protected ClassNotFoundException classNotFoundException;
    public BigDecimal decimal;
    private boolean flag;
    private IllegalArgumentException illegalArgumentException;
    protected LineNumberReader reader;

    /**
     * Always returns null, so no character-array reader is produced here.
     */
    private CharArrayReader charArrayReader() {
        return null;
    }

    /**
     * Returns null rather than a Short, so callers must null-check before unboxing.
     */
    protected Short shortValue() {
        return null;
    }
}
