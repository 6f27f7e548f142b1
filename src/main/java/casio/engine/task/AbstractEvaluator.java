/*
 * Base for evaluators that run a row of tokens through a worker. Subclasses supply the worker and
 * its scheduling, while this class keeps the presenter, the default options, the callback and a
 * cancel flag shared with them. evaluate forwards to evaluateWith with the options given at
 * construction.
 */
package casio.engine.task;

import java.io.ObjectOutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

import casio.matrix.CalculatorPresenter;
import casio.config.EvaluateConfig;
import casio.matrix.array.Row;

public abstract class AbstractEvaluator {
    protected final AtomicBoolean cancelled = new AtomicBoolean(false);
    protected final CalculatorPresenter context;
    protected final EvaluateConfig options;
    protected final TaskCallback callback;
    private ObjectOutputStream stream;

    public AbstractEvaluator(CalculatorPresenter context, EvaluateConfig options, TaskCallback callback) {
        this.context = context;
        this.options = options;
        this.callback = callback;
    }

    public abstract Cancellable getWorker();

    public void evaluate(Row expr) {
        evaluateWith(expr, options);
    }

    public abstract void evaluateDelayed(Row expr, int delayMillis);

    public abstract void evaluateWith(Row expr, EvaluateConfig options);

    /**
     * Sets the flag first so later evaluateWith calls can check it, then cancels the current
     * worker if there is one; getWorker may return null before any evaluation.
     */
    public void cancel() {
        cancelled.set(true);
        if (getWorker() != null) {
            getWorker().cancel2();
        }
    }
}
