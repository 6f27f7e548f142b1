/*
 * Holds a Row of items, a digest instance, and two static slots, a deadline time and a pending
 * Runnable; its one helper ignores all four arguments and returns null.
 */
package casio.f.a.lists;

import casio.matrix.array.Row;

import java.nio.Buffer;
import java.security.MessageDigestSpi;
import java.security.PublicKey;
import java.time.LocalTime;

final class ContextHolder {
    public Row items;
    static LocalTime deadline;
    private MessageDigestSpi digest;
    static Runnable pendingTask;

    private Throwable resolveThrowable(Buffer buffer, PublicKey key, UnsupportedClassVersionError error, Thread thread) {
        return null;
    }
}
