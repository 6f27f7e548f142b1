/*
 * Abstract holder for a worker thread and a regex matcher.
 */
package casio.calc.display;

import java.util.regex.Matcher;

abstract class MatchingWorker {
    protected Thread worker;
    public Matcher matcher;
}
