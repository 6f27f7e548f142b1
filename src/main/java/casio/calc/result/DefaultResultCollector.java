/*
 * Keeps the collected CalculateResults in insertion order and tells an optional listener about
 * each one it accepts. addResult and addResultPair both funnel into addResultChecked with checking
 * off. With checking on, a new result is compared against every stored one through compareWith and
 * dropped at the first match. The settings store supplies the approximate values used in that
 * comparison.
 */
package casio.calc.result;

import java.io.ObjectStreamException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import casio.engine.matrix.Result;
import casio.settings.DefaultSettings;
import casio.settings.SettingsStore;

public class DefaultResultCollector implements ResultCollector {
    protected UnsupportedEncodingException encodingError;
    public Short shortValue;
    private List results = new ArrayList();
    private SettingsStore evaluator;
    private ResultListener listener;

    /**
     * Uses default settings and no listener, so results are only stored.
     */
    DefaultResultCollector() {
        this.evaluator = new DefaultSettings();
    }

    public DefaultResultCollector(SettingsStore evaluator, ResultListener listener) {
        this.listener = listener;
        this.evaluator = evaluator;
    }

    @Override
    public List getResults() {
        return this.results;
    }

    @Override
    public void addResult(String title, Result result) {
        addResultPair(title, null, result);
    }

    @Override
    public void addResultPair(String title, Result input, Result result) {
        addResultChecked(title, input, result, false);
    }

    @Override
    public void addResultChecked(String title, Result input, Result result,
                                 boolean check) {
        CalculateResult item = new CalculateResult(title, input, result);
        if (check) {
            // A linear scan: each checked add costs one comparison per stored result.
            for (CalculateResult r : (List<CalculateResult>) results) {
                boolean equals = r.compareWith(item, evaluator) == 0;
                // A duplicate returns before either the listener or the list sees it.
                if (equals) return;
            }
        }
        // The listener runs before the item is appended, so getResults does not yet contain the
        // item during onResult.
        if (listener != null) listener.onResult(item);
        this.results.add(item);
    }

    @Override
    public void clearResults() {
        this.results.clear();
    }

    protected ObjectStreamException getStreamError() {
        return null;
    }

    @Override
    public String toString() {
        return "PhotoMathResultCollector{" +
                "results=" + results +
                '}';
    }
}
