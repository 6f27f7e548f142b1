/*
 * Keeps the evaluator, callback and program text given at construction. doInBackground returns
 * either the engine's value or the Throwable it threw. onPostExecute tells the two apart by type
 * on the main thread and calls the matching callback method.
 */
package casio.programming;

import android.os.AsyncTask;

import casio.calc.engine.MathEvaluator;
import casio.calc.formula.FormulaUtils;

import org.matheclipse.core.interfaces.IExpr;

/**
 * Runs a program's text through the engine in the background and hands its value, or the error
 * it met, to the callback.
 */
class EvaluationTask extends AsyncTask<Void, Void, Object> {
    private final MathEvaluator evaluator;
    private final EvaluationCallback callback;
    private final String input;

    EvaluationTask(MathEvaluator evaluator, EvaluationCallback callback, String input) {
        this.evaluator = evaluator;
        this.callback = callback;
        this.input = input;
    }

    @Override
    protected Object doInBackground(Void... voids) {
        // Catching Throwable rather than only Exception also turns errors such as
        // StackOverflowError into a returned value, instead of letting them escape the background
        // thread.
        try {
            return evaluator.evaluateString(input);
        } catch (Throwable e) {
            return e;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        // A Throwable goes to onError with its message. Any other value is cast to IExpr and also
        // rendered as plain text for onResult.
        if (result instanceof Throwable) {
            Throwable error = (Throwable) result;
            callback.onError(error, error.getMessage());
        } else {
            callback.onResult((IExpr) result, FormulaUtils.toPlainText((IExpr) result));
        }
    }
}
