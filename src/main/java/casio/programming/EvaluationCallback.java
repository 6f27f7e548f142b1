/*
 * Each method pairs the raw engine value or error with a string for display; EvaluationTask passes
 * the throwable's getMessage(), which may be null.
 */
package casio.programming;

import org.matheclipse.core.interfaces.IExpr;

/**
 * Receives, on the main thread, the outcome of a program run by an {@link EvaluationTask}.
 */
public interface EvaluationCallback {
    void onError(Throwable e, String friendlyMessage);

    void onResult(IExpr result, String friendlyString);
}
