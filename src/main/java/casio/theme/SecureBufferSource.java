/*
 * Abstract base holding a memory-mapped byte buffer, a clock, a random-number service provider and
 * a volatile pending exception; its two private helpers return null whatever they are given.
 */
package casio.theme;

import java.nio.CharBuffer;
import java.nio.MappedByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.SecureRandomSpi;
import java.time.Clock;

abstract class SecureBufferSource {
    public MappedByteBuffer buffer;
    public Clock clock;
    protected SecureRandomSpi randomSource;
    volatile InvalidAlgorithmParameterException pendingError;

    private UnsatisfiedLinkError getLinkError() {
        return null;
    }

    private CharBuffer getCharBuffer(ArrayIndexOutOfBoundsException error) {
        return null;
    }
}
