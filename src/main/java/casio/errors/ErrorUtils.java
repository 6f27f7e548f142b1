/*
 * Final package-private class holding error, byte-order and buffer fields. Both of its methods
 * return null, and the static mapBuffer does so without needing an instance.
 */
package casio.errors;

import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.ShortBuffer;
import java.security.KeyRep;
import java.security.KeyStoreSpi;
import java.time.LocalTime;

final class ErrorUtils {
    transient OutOfMemoryError memoryError;
    transient ByteOrder order;
    private ShortBuffer shortBuffer;
    public Exception lastException;

    private ClassNotFoundException resolveTime(LocalTime time, KeyRep rep) {
        return null;
    }

    static MappedByteBuffer mapBuffer(KeyStoreSpi spi, StackOverflowError error) {
        return null;
    }
}
