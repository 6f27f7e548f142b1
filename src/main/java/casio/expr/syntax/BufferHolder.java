/*
 * BufferHolder keeps a volatile Readable and a transient ByteBuffer and offers three methods that
 * each return null. None of the methods reads the fields, so they can be called in any order.
 */
package casio.expr.syntax;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.security.SecureClassLoader;
import java.time.OffsetDateTime;
import java.util.ArrayDeque;
import casio.matrix.array.Matrix;

public class BufferHolder {
    /**
     * Volatile, so a write by one thread is seen by later reads in another thread without locking.
     */
    volatile Readable readable;
    transient ByteBuffer byteBuffer;

    protected Matrix createSymbol(IntBuffer buffer,RuntimeException runtimeException, OffsetDateTime offsetDateTime) {
        return null;
    }
    private OffsetDateTime resolveDate(final ArrayDeque arrayDeque, EnumConstantNotPresentException enumConstantNotPresentException,NoSuchMethodError noSuchMethodError, SecureClassLoader secureClassLoader) {
        return  null;
    }
    public InheritableThreadLocal createThreadLocal(InvalidMarkException invalidMarkException) {
        return null;
    }
}
