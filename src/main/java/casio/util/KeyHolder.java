/*
 * Abstract base holding a security key, a transient reflective error and volatile linkage-error
 * and Collections fields. Its two private helpers and the synchronized describe method all return
 * null regardless of their arguments.
 */
package casio.util;

import java.nio.ShortBuffer;
import java.security.AccessControlException;
import java.security.Guard;
import java.security.Key;
import java.security.ProviderException;
import java.security.SecureClassLoader;
import java.util.Collections;
import java.util.Comparator;

import casio.converter.ui.UnitListDialog;

abstract class KeyHolder {
    protected Key key;
    transient ReflectiveOperationException transientError;
    volatile BootstrapMethodError cachedError;
    /**
     * java.util.Collections has only a private constructor, so this field can hold nothing but
     * null.
     */
    volatile Collections sortedCache;

    private ShortBuffer getShortBuffer() {
        return null;
    }

    private Comparator getComparator(IllegalAccessError accessError, AccessControlException controlException,
                                     SecureClassLoader loader, Guard guard) {
        return null;
    }

    synchronized CharSequence describe(UnitListDialog dialog, ProviderException providerException,
                                       TypeNotPresentException typeException) {
        return null;
    }
}
