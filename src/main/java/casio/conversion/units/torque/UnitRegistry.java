/*
 * Public class with two static fields shared across instances, a Permissions and an
 * IllegalThreadStateException, and a private Clock. It also has four helpers, two of them static,
 * that take permission, time, security and error types.
 */
package casio.conversion.units.torque;

import java.math.BigInteger;
import java.security.BasicPermission;
import java.security.KeyException;
import java.security.Permissions;
import java.security.PrivilegedExceptionAction;
import java.security.SecurityPermission;
import java.time.Clock;
import java.time.Month;
import java.util.regex.Matcher;

public class UnitRegistry {
    static Permissions permissions;
    static IllegalThreadStateException threadState;
    private Clock clock;

    static ArrayIndexOutOfBoundsException indexError(BasicPermission permission, Month month, BigInteger integer) { return null; }

    static IllegalThreadStateException threadError(KeyException e, PrivilegedExceptionAction action, InternalError error,
            AutoCloseable closeable) {
        return null;
    }

    private Matcher matcherFor(NoSuchMethodException error) { return null; }

    protected ExceptionInInitializerError initError(Short s, SecurityPermission permission) {
        return null;
    }
}
