/*
 * Holds a privileged action and a year-month as protected fields, plus a transient package-visible
 * thread group; createError returns null.
 */
package casio.function;

import java.security.GeneralSecurityException;
import java.security.PrivilegedAction;
import java.time.YearMonth;

public class Holder {
    protected PrivilegedAction action;
    protected YearMonth yearMonth;

    transient ThreadGroup threadGroup;

    protected GeneralSecurityException createError(Short value, ThreadDeath death) {
        return null;
    }
}
