/*
 * Declares three fields and four methods. Each method returns null without reading its arguments
 * or any field. Callers get no value from them and must handle the null.
 */
package casio.formula.search;

import casio.matrix.ui.ResultPopup;

import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.security.BasicPermission;
import java.security.GuardedObject;
import java.security.SecureClassLoader;
import java.util.AbstractMap;

public class StubRegistry {
    public Runtime runtime;

    protected SecurityManager securityManager;

    volatile String label;

    /**
     * Ignores all four arguments.
     */
    public BasicPermission buildPermission(AbstractMap source, BootstrapMethodError first, ClassCircularityError second, BufferOverflowException third) {
        return null;
    }

    private ResultPopup findEntry() {
        return null;
    }

    strictfp VerifyError collectItems(Iterable values) {
        return null;
    }

    /**
     * Neither argument is read, and the lock object is never used.
     */
    protected BufferUnderflowException resolveLoader(GuardedObject lock, SecureClassLoader loader) {
        return null;
    }
}
