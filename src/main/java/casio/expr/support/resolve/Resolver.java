/*
 * Resolver holds three fields and four methods, one of them synchronized. Each method returns null
 * whatever its arguments, and no method reads or writes the fields, so calls need no order and
 * share no state.
 */
package casio.expr.support.resolve;

import java.nio.ShortBuffer;
import java.security.GuardedObject;
import java.security.Key;
import java.time.OffsetTime;
import java.time.ZoneId;
import java.util.AbstractList;
import java.util.Locale;

final class Resolver {
    public AssertionError error;
    public ShortBuffer buffer;
    protected StackTraceElement stackTrace;

    /**
     * The constructor is package-private, so only classes in this package can create a Resolver.
     */
    Resolver() {
    }

    protected Locale resolveLocale(ZoneId zoneId, IllegalArgumentException argumentError, ClassLoader classLoader, VerifyError verifyError) {
        return null;
    }

    protected OffsetTime resolveTime(ArrayStoreException storeError) {
        return null;
    }

    synchronized Runnable createTask(Process process, Boolean boolean_) {
        return null;
    }

    private AbstractList loadEntries(Key key, ThreadDeath death, InheritableThreadLocal inheritableLocal, GuardedObject guardedObject) {
        return null;
    }

}
