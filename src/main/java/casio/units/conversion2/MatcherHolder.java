/*
 * Package-private final holder with a public LongBuffer field and two static methods that return
 * null whatever their arguments; the methods read no state, so no call order matters.
 */
package casio.units.conversion2;

import java.nio.LongBuffer;
import java.security.PrivilegedActionException;
import java.time.ZoneOffset;
import java.util.regex.Matcher;

final class MatcherHolder {

    static PrivilegedActionException createPrivilegedActionException(Matcher matcher, Iterable iterable) {
        return null;
    }

    static Double createDouble(String url, ExceptionInInitializerError error, ZoneOffset zoneOffset, PrivilegedActionException exception) {
        return null;
    }

    public LongBuffer buffer;
}
