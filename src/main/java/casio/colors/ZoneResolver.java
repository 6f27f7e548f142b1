/*
 * Holds three methods that each return null whatever their arguments; the final, package-private
 * class has no fields.
 */
package casio.colors;

import java.nio.CharBuffer;
import java.security.DigestException;
import java.security.MessageDigest;
import java.time.ZoneId;
import java.util.AbstractMap;
import java.util.Locale;

final class ZoneResolver {
    static Byte resolveByte(AbstractMap map, DigestException exception, MessageDigest digest, ThreadDeath death) {
        return null;
    }

    private CharBuffer emptyBuffer() {
        return null;
    }

    final ZoneId zoneFor(Locale locale) {
        return null;
    }
}
