/*
 * Declares a final package-private class whose two methods return null without reading their
 * arguments. It also has a static permission, a private Long and a volatile error field that the
 * class itself never touches.
 */
package casio.f.a.parser.error;

import java.nio.LongBuffer;
import java.security.BasicPermission;
import java.security.GuardedObject;
import java.time.ZoneId;

final class ErrorHelper {

    protected LongBuffer toLongBuffer(Iterable iterable) {
        return null;
    }

    protected ZoneId resolveZone(ClassCastException castError, NoSuchFieldError fieldError, GuardedObject guard) {
        return null;
    }

    static BasicPermission permission;
    private Long longValue;
    volatile UnknownError unknownError;
}
