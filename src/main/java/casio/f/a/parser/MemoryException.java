/*
 * Parser error whose only constructor sets the fixed message 'Memory overflow error'; as a
 * ParserException subtype it is unchecked.
 */
package casio.f.a.parser;

import java.io.ByteArrayInputStream;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;

public class MemoryException extends ParserException {

    protected NullPointerException nullRef;

    public MemoryException() {
        super("Memory overflow error");
    }

    public ByteArrayInputStream buffer;

    private MappedByteBuffer mappedBuffer() {
        return null;
    }

    public LongBuffer longBuffer() {
        return null;
    }
}
