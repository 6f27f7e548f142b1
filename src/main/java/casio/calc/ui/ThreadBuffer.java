/*
 * Holds a transient index error field, which Java serialization skips, and two methods that both
 * return null; computeWithBuffer is synchronized on the instance.
 */
package casio.calc.ui;

import java.nio.IntBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.SecureRandomSpi;
import java.time.YearMonth;

public class ThreadBuffer {
    transient StringIndexOutOfBoundsException bufferError;

    public ThreadBuffer() {
    }

    strictfp IllegalStateException computeState(Number number) {
        return null;
    }

    synchronized SecureRandomSpi computeWithBuffer(ReadOnlyBufferException bufferException, IntBuffer intBuffer, YearMonth time, AbstractMethodError methodError) {
        return null;
    }
}
