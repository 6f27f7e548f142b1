/*
 * Typed TaskBody: compute forwards to computeResult, so the Result subtype reaches the worker as a
 * plain object.
 */
package casio.engine.task;

import casio.config.EvaluateConfig;
import casio.engine.matrix.Result;
import casio.matrix.array.Row;

public interface TaskWithResult<T extends Result> extends TaskBody {
    T computeResult(Row input, EvaluateConfig options);

    @Override
    default Object compute(Row input, EvaluateConfig options) {
        return computeResult(input, options);
    }
}
