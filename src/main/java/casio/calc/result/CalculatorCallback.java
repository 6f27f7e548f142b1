package casio.calc.result;

/**
 * Called with onCalculateStart first, onCalculateResult per result, then onCalculateFinish.
 */
public interface CalculatorCallback {
    void onCalculateStart();

    void onCalculateResult(CalculateResult calculateResult);

    void onCalculateFinish();

}
