package casio.storage;

import java.io.BufferedInputStream;
import java.io.ObjectStreamField;
import java.io.SequenceInputStream;

/**
 * Carries an interrupt exception field and a bounds exception field, and offers three stream
 * getters, each of which returns null.
 */
public class StreamHolder {
    public InterruptedException interruptError;
    private IndexOutOfBoundsException boundsError;

    protected ObjectStreamField getStreamField() {
        return null;
    }

    public BufferedInputStream getBufferedStream() {
        return null;
    }

    public SequenceInputStream getSequenceStream() {
        return null;
    }
}
