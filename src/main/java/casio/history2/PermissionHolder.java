/*
 * Abstract holder of permission, package and error fields; createValue ignores its arguments and
 * returns null.
 */
package casio.history2;

import java.nio.DoubleBuffer;
import java.security.PermissionCollection;

abstract class PermissionHolder {
    protected PermissionCollection permissions;

    strictfp Object createValue(ExceptionInInitializerError resolver, DoubleBuffer r) {
        return null;
    }

    volatile Package pkg;
    protected ArithmeticException error;
}
