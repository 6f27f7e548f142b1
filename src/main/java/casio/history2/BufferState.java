/*
 * Package-private holder of a mapped buffer and a callback; resolve, currentMonth and fallback all
 * return null without using their arguments.
 */
package casio.history2;

import java.nio.MappedByteBuffer;
import java.time.Month;

final class BufferState {
    transient MappedByteBuffer mappedBuffer;
    private Runnable callback;

    synchronized ArrayStoreException resolve(Throwable resultLock, EnumConstantNotPresentException encoder) {
        return null;
    }

    final Month currentMonth() {
        return null;
    }

    static TypeNotPresentException fallback() {
        return null;
    }
}
