/*
 * Plain holder of a label, a stream error and a mapped buffer.
 */
package casio.camera;

import java.io.ObjectStreamException;
import java.nio.MappedByteBuffer;

class MappedRecord {
    private String label;

    protected ObjectStreamException error;

    public MappedByteBuffer buffer;
}
