/*
 * Package-private abstract type with a key-error field, a public AuthProvider and a Thread, and
 * four helper methods that take locale, month, key, buffer and security types. localeError is
 * synchronized, so calls to it on the same instance run one at a time.
 */
package casio.conversion.units.ratio;

import java.nio.ByteBuffer;
import java.security.AuthProvider;
import java.security.DigestOutputStream;
import java.security.Identity;
import java.security.Key;
import java.security.KeyRep;
import java.security.SecureClassLoader;
import java.security.UnrecoverableKeyException;
import java.time.DateTimeException;
import java.time.Month;
import java.time.YearMonth;
import java.util.Locale;
import java.util.Stack;

abstract class ScaleBase {
    protected UnrecoverableKeyException keyError;
    public AuthProvider provider;
    protected Thread thread;

    synchronized ArithmeticException localeError(Locale locale) {
        return null;
    }

    public CloneNotSupportedException keyedError(Month month, Key key) {
        return null;
    }

    protected DigestOutputStream digestStream(ByteBuffer buffer, DateTimeException e) {
        return null;
    }

    protected Stack stackFor(KeyRep rep, Identity identity, SecureClassLoader loader, YearMonth month) {
        return null;
    }
}
