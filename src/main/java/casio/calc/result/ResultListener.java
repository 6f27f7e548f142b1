/*
 * Receives each CalculateResult that DefaultResultCollector accepts, before the collector appends
 * it to its list.
 */
package casio.calc.result;

public interface ResultListener {
    void onResult(CalculateResult calculateResult);
}
