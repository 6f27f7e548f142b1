/*
 * Groups writer fields, a Float value and a protected exception field. The constructor sets none
 * of them, and each of its three methods returns null.
 */
package casio.calc.ui;

import java.io.BufferedWriter;
import java.io.NotActiveException;
import java.io.StreamTokenizer;
import java.io.Writer;

public class BufferState {
    public Writer out;
    public Float value;
    public BufferedWriter writer;

    protected NoSuchMethodException error;

    public BufferState() {

    }

    private StreamTokenizer getTokenizer() {
        return null;
    }

    private InternalError getWriterError() {
        return null;
    }

    public NotActiveException getNotActive() {
        return null;
    }
}
