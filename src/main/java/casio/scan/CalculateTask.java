/*
 * Evaluates each row passed to execute in turn on the background thread, using one config built at
 * the start. Every non-null result is published under the shared results title and delivered
 * through onProgressUpdate. An exception for one row is printed and skipped, so the later rows
 * still run.
 */
package casio.scan;

import android.content.Context;
import android.os.AsyncTask;

import casio.calc.engine.MathEvaluator;
import casio.calc.result.CalculateResult;
import casio.calc.result.CalculatorCallback;
import casio.config.EvaluateConfig;
import casio.engine.matrix.Result;
import casio.matrix.array.Row;

import com.soltavik.tool.calc.colorful.R;

/**
 * Evaluates a scanned expression off the main thread with the app's angle unit and number format,
 * and reports start, the result (when the evaluation succeeds) and finish to the callback on the
 * main thread. A cancelled task reports nothing more.
 */
public class CalculateTask extends AsyncTask<Row, CalculateResult, Void> {
    /**
     * Supplies both the config and the title string, and is held for the task's whole lifetime.
     */
    private final Context context;
    private final CalculatorCallback callback;

    public CalculateTask(Context context, CalculatorCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        callback.onCalculateStart();
    }

    @Override
    protected Void doInBackground(Row... rows) {
        EvaluateConfig config = EvaluateConfig.createFromContext(context);
        for (Row row : rows) {
            // Cancellation is checked only between rows; a row already being evaluated runs to its
            // end.
            if (isCancelled()) break;
            try {
                Result result = MathEvaluator.evaluateFully(row, config);
                if (result != null) {
                    // Every result carries the same title string, so the listener can't tell rows
                    // apart by title.
                    publishProgress(new CalculateResult(context.getString(R.string.results), result));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(CalculateResult... results) {
        // A progress update queued before cancel can still arrive afterwards; it is dropped here.
        if (isCancelled()) return;
        for (CalculateResult result : results) {
            callback.onCalculateResult(result);
        }
    }

    /**
     * AsyncTask calls onCancelled instead of this after a cancel, and onCancelled is not
     * overridden, so a cancelled task never reports finish.
     */
    @Override
    protected void onPostExecute(Void unused) {
        callback.onCalculateFinish();
    }
}
