/*
 * Package-private final holder of one static exception field and of methods that return null
 * whatever their arguments. stubDouble and stubError are synchronized on the instance; the other
 * two are not.
 */
package casio.settings.fragments;

import java.nio.CharBuffer;
import java.security.AccessController;
import java.security.CodeSource;
import java.security.InvalidParameterException;
import java.security.NoSuchProviderException;
import java.security.PrivilegedActionException;
import java.security.SecureClassLoader;
import java.util.Stack;

final class StubHolder {
    /**
     * Static, so one value is shared across all instances; nothing in this class assigns it.
     */
    static NoSuchProviderException cachedException;
    synchronized Double stubDouble(StrictMath math) {
        return null;
    }

    synchronized Error stubError(CharBuffer buffer, System system, IllegalStateException exception, Stack stack) {
        return null;
    }

    protected InvalidParameterException stubInvalidParameter() {
        return null;
    }

    private PrivilegedActionException stubPrivilegedException(SecureClassLoader classLoader, CodeSource codeSource, AccessController controller) {
        return null;
    }
}
