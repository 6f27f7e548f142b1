/*
 * Read-only view over a recognition reply. Each getter looks up one key; when the lookup throws
 * JsonException, it prints the stack trace and returns null, or 0 for the confidence.
 */
package casio.mathocr;

import casio.matrix.array.JsonCodec;
import casio.matrix.array.JsonException;

public class ScanResult {
    /**
     * A missing confidence reads as 0 from getLatexConfidence, which is below this 0.7 cutoff.
     */
    public static final double CONFIDENCE_THRESHOLD = 0.7;

    private JsonCodec result;

    public ScanResult(JsonCodec result) {
        this.result = result;
    }

    public String getWolfram() {
        try {
            return result.getString(ResultKeys.wolframKey);
        } catch (JsonException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getLatex() {
        try {
            return result.getString(ResultKeys.latexKey);
        } catch (JsonException e) {
            e.printStackTrace();
        }
        return null;
    }

    public double getLatexConfidence() {
        try {
            return result.getDouble(ResultKeys.latexConfidenceKey);
        } catch (JsonException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public String getError() {
        try {
            return result.getString(ResultKeys.errorKey);
        } catch (JsonException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Checking this before getErrorId avoids the printed stack trace when no error_info object is
     * present.
     */
    public boolean hasErrorInfo() {
        return result.has(ResultKeys.errorInfoKey);
    }

    /**
     * Reads id inside the error_info object; this is the kind of id that
     * ErrorMessages.getErrorMessage switches on.
     */
    public String getErrorId() {
        try {
            return result.getJsonObject(ResultKeys.errorInfoKey).getString("id");
        } catch (JsonException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String toString() {
        return "ScanResult{" +
                "result=" + result +
                '}';
    }
}
