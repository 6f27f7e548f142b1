package casio.calc.result;

import casio.engine.matrix.Result;

import java.util.List;

public interface ResultCollector {

    /**
     * Results in the order they were accepted.
     */
    List getResults();

    void addResult(String title, Result result);

    /**
     * Add a result together with the input it was computed from. The input
     * may be null.
     */
    void addResultPair(String title, Result input, Result result);

    /**
     * Like addResultPair(), except that when check is set, the result is
     * skipped if an equivalent one was already collected.
     */
    void addResultChecked(String title, Result input, Result result,
                          boolean check);

    void clearResults();
}
