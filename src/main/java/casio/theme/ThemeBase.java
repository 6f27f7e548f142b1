/*
 * Abstract base holding an error field, a transient exception and a volatile ConstantsDialog
 * reference; its two synchronized methods return null whatever they are given, and nothing here
 * reads the fields.
 */
package casio.theme;

import casio.converter.ui.ConstantsDialog;

import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;
import java.security.AccessControlException;
import java.util.HashMap;

abstract class ThemeBase {
    protected StringIndexOutOfBoundsException errorField;
    transient NoSuchMethodException transientError;
    volatile ConstantsDialog cache;

    synchronized RuntimePermission getPermission() {
        return null;
    }

    synchronized AccessControlException buildError(HashMap map, Runnable runnable,
            InvalidMarkException markError, ReadOnlyBufferException bufferError) {
        return null;
    }
}
