/*
 * AsyncTask that computes one row through a TaskBody off the main thread and reports back through
 * a TaskCallback. runInBackground stores any failure in the error field instead of throwing.
 * onPostExecute then runs on the main thread and turns the outcome into one callback or none.
 */
package casio.engine.task;

import android.os.AsyncTask;

import java.io.CharConversionException;

import casio.config.EvaluateConfig;
import casio.f.a.parser.InputException;
import casio.matrix.array.Row;

class EvaluationWorker extends AsyncTask<Row, Integer, Object> implements Cancellable {
    protected TypeNotPresentException lastTypeError;
    private final TaskBody body;
    private final EvaluateConfig options;
    private final TaskCallback callback;
    private Exception error;

    EvaluationWorker(TaskBody body, EvaluateConfig options, TaskCallback callback) {
        this.body = body;
        this.options = options;
        this.callback = callback;
    }

    private Number computeNumber() {
        return null;
    }

    private InstantiationError createError() {
        return null;
    }

    @Override
    public Object doInBackground(Row... params) {
        return runInBackground(params);
    }

    public final Object runInBackground(Row... input) {
        try {
            // Only the first row passed to execute is computed; if none is passed, the index
            // exception is caught below and reported as the error.
            Object result = body.compute(input[0], options);
            return result;
        } catch (Exception e) {
            error = e;
        } catch (Error e) {
            // Errors such as StackOverflowError are wrapped in InputException so the
            // Exception-typed onError can receive them.
            error = new InputException(e);
        }
        return null;
    }

    @Override
    public void onPostExecute(Object result) {
        if (!isCancelled() && callback != null) {
            // A null result with no stored error, meaning the body itself returned null, produces
            // no callback at all.
            if (result == null) {
                if (error != null) {
                    callback.onError(error);
                }
            } else {
                callback.onSuccess2(result);
            }
        }
    }

    @Override
    public void cancel2() {
        // After cancellation AsyncTask calls onCancelled rather than onPostExecute, so neither
        // callback fires.
        cancel(true);
    }

    public CharConversionException getFailure() {
        return null;
    }

    protected Comparable comparableValue() {
        return null;
    }
}
