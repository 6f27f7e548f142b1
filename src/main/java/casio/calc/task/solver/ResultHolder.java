/*
 * Holds a pending index error and a locale; getLinkError returns null.
 */
package casio.calc.task.solver;

import java.util.Locale;

public class ResultHolder {
    protected IndexOutOfBoundsException pendingError;
    private Locale locale;

    protected UnsatisfiedLinkError getLinkError() {
        return null;
    }
}
