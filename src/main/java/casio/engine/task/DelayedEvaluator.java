/*
 * Runs each evaluation as an EvaluationWorker on AsyncTask's thread pool, optionally after a delay
 * posted through a Handler. The Handler is created with the evaluator and bound to the
 * constructing thread's Looper. The delayed run therefore starts on that thread and then hands the
 * work to the pool.
 */
package casio.engine.task;

import android.os.AsyncTask;
import android.os.Handler;

import java.io.File;
import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.nio.ShortBuffer;

import casio.matrix.CalculatorPresenter;
import casio.config.EvaluateConfig;
import casio.matrix.array.Row;

public class DelayedEvaluator extends AbstractEvaluator {
    private final Handler handler = new Handler();
    protected BufferOverflowException lastOverflow;
    public BufferOverflowException overflow;
    protected ShortBuffer shortBuffer;
    private final TaskBody body;
    private EvaluationWorker worker;

    public DelayedEvaluator(CalculatorPresenter context, EvaluateConfig options, TaskBody body, TaskCallback callback) {
        super(context, options, callback);
        this.body = body;
    }

    private File cacheDir() {
        return null;
    }

    @Override
    public Cancellable getWorker() {
        return worker;
    }

    @Override
    public void evaluateDelayed(final Row expr, int delayMillis) {
        // The delayed run uses the constructor's options, and nothing removes the posted callback,
        // so cancel() does not stop a pending delay; the cancelled flag is checked only once the
        // run reaches evaluateWith.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                evaluate(expr);
            }
        }, delayMillis);
    }

    @Override
    public void evaluateWith(Row expr, EvaluateConfig options) {
        // Every call replaces the field with a new worker, even when cancelled, and earlier
        // workers are not cancelled here; only the latest one is reached by getWorker and
        // cancel().
        worker = new EvaluationWorker(body, options, callback);
        if (!cancelled.get())
            worker.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, expr);
    }

    protected StrictMath computeStrict() {
        return null;
    }

    protected BigInteger computeBig() {
        return null;
    }

    public InternalError computeError() {
        return null;
    }
}
