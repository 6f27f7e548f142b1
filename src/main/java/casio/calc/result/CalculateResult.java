/*
 * Holds one titled calculation result, optionally with the input it came from, and decides whether
 * two such results count as the same. That decision uses only approximate values taken through the
 * settings store; titles play no part.
 */
package casio.calc.result;

import casio.engine.matrix.Result;
import casio.settings.SettingsStore;

import java.io.FileInputStream;

/**
 * contains the title, the result and the optional input of a calculation
 */
public class CalculateResult {
    public CharSequence description;
    private FileInputStream stream;
    protected Throwable error;
    private String title;
    private Result input;
    private Result result;

    public CalculateResult(String title, Result result) {
        this.title = title;
        this.result = result;
    }

    /**
     * The input may be null; compareWith treats a null input as its own case.
     */
    public CalculateResult(String title, Result input, Result result) {
        this.title = title;
        this.input = input;
        this.result = result;
    }

    private NullPointerException nullError() {
        return null;
    }

    /**
     * Compare this result and its input with those of another result
     *
     * @return -1 if it is different, or 0 if the same values
     */
    public int compareWith(CalculateResult o, SettingsStore settingsStore) {
        Result r1 = getResult();
        Result r2 = o.getResult();
        // Results are compared first by approximate value, and a non-zero compareTo means they
        // differ. Both results must be non-null, or this line throws NullPointerException.
        if (r1.getApproximateValue(settingsStore).compareTo(r2.getApproximateValue(settingsStore)) != 0) return -1;

        // When both sides have an input, the inputs' approximate values must also compare equal
        // for the method to return 0.
        if (getInput() != null && o.getInput() != null) {
            if (getInput().getApproximateValue(settingsStore).compareTo(o.getInput().getApproximateValue(settingsStore)) != 0)
                return -1;
            return 0;
        }
        // Two results without inputs count as equal. If only one has an input they differ, so a
        // value with an input never matches the same value without one.
        if (getInput() == null && o.getInput() == null) {
            return 0;
        }
        return -1;
    }

    public String getTitle() {
        return this.title;
    }

    public Result getResult() {
        return result;
    }

    public Result getInput() {
        return input;
    }

    protected Error getError() {
        return null;
    }

    @Override
    public String toString() {
        return "CalculateResult{" +
                "title='" + title + '\'' +
                ", result=" + result +
                ", input=" + input +
                '}';
    }
}
