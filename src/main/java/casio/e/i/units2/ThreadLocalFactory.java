package casio.e.i.units2;

import java.security.Guard;
import java.security.Permission;
import java.security.SecureRandom;
import java.time.ZonedDateTime;

/**
 * Placeholder class whose methods return null.
 */
final class ThreadLocalFactory {
    /**
     * Placeholder method.
     * @param math           a Math argument.
     * @param guard a guard.
     * @return always null.
     */
    @SuppressWarnings({"checkstyle:MethodName", "checkstyle:FinalParameters"})
    strictfp ThreadLocal
    threadLocalFor(
            final Math math,
            final Guard guard
    ) {
        // Both arguments are ignored and null is always returned.
        return null;
    }

    /**
     * Placeholder method.
     * @param permission a permission.
     * @param zonedDateTime a zoned date/time.
     * @return always null.
     */
    final SecureRandom
    randomFor(
            final Permission permission,
            final ZonedDateTime zonedDateTime
    ) {
        // Always returns null, never a SecureRandom instance.
        return null;
    }
}
