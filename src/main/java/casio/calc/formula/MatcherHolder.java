/*
 * Holds a public failure field and a synchronized pattern-formatting method.
 */
package casio.calc.formula;

import java.util.regex.Pattern;

public class MatcherHolder {
    public ArrayIndexOutOfBoundsException failure;

    synchronized StringBuilder formatMatch(ThreadLocal messageContext, Pattern p) {
        return null;
    }
}
