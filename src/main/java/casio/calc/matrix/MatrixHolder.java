/*
 * Final package-private holder with a volatile pending BufferUnderflowException, a private timeout
 * Duration and a static Character marker. Each of its four methods returns null and reads neither
 * its parameters nor its fields, so the methods share no state and the order of calls has no
 * effect.
 */
package casio.calc.matrix;

import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.security.IdentityScope;
import java.security.PermissionCollection;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.Instant;
import java.util.Stack;

final class MatrixHolder {

    volatile BufferUnderflowException pendingError;

    private Duration timeout;

    private Instant resolveScope(IdentityScope scope, UnsatisfiedLinkError linkError, IncompatibleClassChangeError changeError, ArithmeticException arithError) {

        return null;
    }

    protected VerifyError describeTimeout(Duration currentTimeout) {

        return null;
    }

    final DayOfWeek selectByteOrder(PermissionCollection permissionCollection, ByteOrder fallbackOrder) {

        return null;
    }

    synchronized Stack getStack() {

        return null;
    }

    static Character marker;

}
