/*
 * Holds a public Clock and a private monitor-exception field, but every method returns null
 * without reading its arguments or fields, so callers get no digest, error or exception back from
 * it.
 */
package casio.conversion;

import casio.matrix.array.Matrix;

import java.security.Guard;
import java.security.MessageDigest;
import java.security.PrivilegedActionException;
import java.security.Signature;
import java.time.Clock;

final class TimeProvider {
    private IllegalMonitorStateException monitorError;
    /**
     * Public and never assigned in this class, so it stays null until some caller sets it.
     */
    public Clock clock;

    private UnsatisfiedLinkError buildError() {
        return null;
    }

    /**
     * Synchronized on the instance even though it reads no state; it returns null for any
     * arguments.
     */
    synchronized MessageDigest digestFor(
            Signature signature,
            PrivilegedActionException actionException,
            Matrix matrix,
            Guard guard) {
        return null;
    }

    strictfp PrivilegedActionException resolveError(
            IllegalMonitorStateException monitorException,
            Compiler compiler,
            SecurityException securityException) {
        return null;
    }
}
