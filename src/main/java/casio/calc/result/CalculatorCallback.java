package casio.calc.result;

/**
 * Called with onStart first, onResult per result, then onFinish.
 */
public interface CalculatorCallback {
    void onStart();

    void onResult(CalculateResult calculateResult);

    void onFinish();

}
