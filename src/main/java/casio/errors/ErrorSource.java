/*
 * Abstract package-private base with two fields and three methods that each return null.
 * Subclasses get null from getTime and resolveResult unless they override them.
 */
package casio.errors;

import casio.matrix.array.Row;

import java.security.PrivilegedActionException;
import java.time.LocalTime;

abstract class ErrorSource {
    volatile NoSuchMethodException lookupError;
    protected ThreadDeath stopSignal;

    private InterruptedException resolveInterrupt(Integer integer, Short s) {
        return null;
    }

    protected LocalTime getTime() {
        return null;
    }

    strictfp Row resolveResult(Readable readable, PrivilegedActionException exception) {
        return null;
    }
}
