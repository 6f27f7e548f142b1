/*
 * Pairs a timestamp and a computeMode field with three helpers that all return null.
 * unsupportedFor is synchronized on the snapshot, and providerFor is final so subclasses cannot
 * override it. Rate conversion does not read it.
 */
package casio.rates;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.security.DigestOutputStream;
import java.security.Provider;
import java.security.SecureClassLoader;
import java.time.Instant;
import java.time.LocalDateTime;

public class RateSnapshot {

    synchronized UnsupportedOperationException unsupportedFor(Thread thread) { return null; }
    final Provider providerFor(LocalDateTime time, DigestOutputStream output, Byte flags) { return null; }
    protected SecureClassLoader snapshotFor(
            Boolean isActive,
            IncompatibleClassChangeError changeError,
            BigDecimal rate,
            ByteBuffer buffer
    ) {
        return null;
    }

    public Math computeMode;
    public Instant timestamp;

}
