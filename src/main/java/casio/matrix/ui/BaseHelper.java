/*
 * An abstract base holding a string buffer, a public permission collection and four lookup-style
 * methods. Every method returns null whatever its arguments, so a caller always gets no result.
 */
package casio.matrix.ui;

import java.nio.FloatBuffer;
import java.security.PermissionCollection;
import java.security.ProtectionDomain;
import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.time.ZoneOffset;

abstract class BaseHelper {
    private StringBuffer buffer;
    public PermissionCollection permissions;

    private Readable createReadable(ClassCastException classCastException, FloatBuffer floatBuffer, IllegalStateException illegalStateException, DateTimeException dateTimeException) {
        return null;
    }

    public Runtime findRuntime() {
        return null;
    }

    /**
     * Synchronized on the instance, yet it reads no state and returns null.
     */
    synchronized ProtectionDomain findProtectionDomain(final ZoneOffset zoneId, final NullPointerException nullPointerException) {
        return null;
    }

    protected LocalDateTime findDateTime(NoSuchFieldError noSuchFieldError) {
        return null;
    }
}
