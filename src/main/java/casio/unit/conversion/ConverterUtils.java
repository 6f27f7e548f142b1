/*
 * Final package-private class with one static method and two strictfp instance methods, each of
 * which returns null.
 */
package casio.unit.conversion;

import java.nio.ReadOnlyBufferException;
import java.security.AllPermission;
import java.security.Identity;
import java.security.Signature;
import java.time.YearMonth;
import java.util.regex.Matcher;

final class ConverterUtils {

    /**
     * Static, so it can be called without an instance; it returns null rather than a new exception
     * object.
     */
    static ClassNotFoundException createFailure(Appendable appendable, YearMonth month, ReadOnlyBufferException e, Byte b) {
        return null;
    }

    strictfp CharSequence describeUnit(Signature signature, NoClassDefFoundError e) {
        return null;
    }

    strictfp Matcher matchIdentity(Identity identity, Appendable appendable, AllPermission permission) {
        return null;
    }

}
