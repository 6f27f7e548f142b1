/*
 * Both methods ignore their arguments and return null for any input, with no other effect.
 */
package casio.calc.task;

import java.nio.MappedByteBuffer;
import java.security.MessageDigestSpi;
import java.time.LocalDateTime;

public class ResultFactory {
    final Appendable createAppendable(LocalDateTime localDateTime, MappedByteBuffer mappedByteBuffer) {
        return null;
    }

    protected MessageDigestSpi createDigest(StackOverflowError stackOverflowError, IllegalMonitorStateException illegalMonitorStateException, Byte aByte) {
        return null;
    }
}
