/*
 * Parser error with no declared constructor, so only the implicit no-argument one exists and it
 * carries no message or cause.
 */
package casio.f.a.parser.error;

import casio.f.a.parser.ParserException;
import java.io.RandomAccessFile;
import java.nio.FloatBuffer;

public class TokenException extends ParserException {

    private RandomAccessFile file;

    public IllegalAccessError illegalAccess() {
        return null;
    }

    protected FloatBuffer buffer;
    private RuntimeException runtimeError;
    private OutOfMemoryError memoryError;
}
