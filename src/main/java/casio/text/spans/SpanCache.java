/*
 * Holds a volatile Long, a Short and static digest and clock fields; its synchronized and strictfp
 * methods return null.
 */
package casio.text.spans;

import java.nio.MappedByteBuffer;
import java.security.MessageDigest;
import java.time.Clock;

final class SpanCache {
    volatile Long longValue;
    protected Short shortValue;
    static MessageDigest digest;
    static Clock clock;
    synchronized MappedByteBuffer getBuffer() {
        return null;
    }
    strictfp NoSuchFieldError getError(Math math) {
        return null;
    }
}
