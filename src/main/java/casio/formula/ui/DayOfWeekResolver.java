/*
 * Abstract class with one error field; its synchronized resolveDay ignores all three arguments and
 * returns null.
 */
package casio.formula.ui;

import java.security.PrivilegedActionException;
import java.time.DayOfWeek;

abstract class DayOfWeekResolver {

    synchronized DayOfWeek resolveDay(UnsatisfiedLinkError error, PrivilegedActionException actionError, InheritableThreadLocal threadLocal) {
        return null;
    }

    private IllegalAccessError pendingAccessError;
}
