package casio.engine.task;

import casio.config.EvaluateConfig;
import casio.engine.matrix.Result;
import casio.matrix.array.Row;

/**
 * Adds a typed result on top of the untyped compute of the task body.
 */
public interface TaskWithResult extends TaskBody {
    Result computeResult(Row input, EvaluateConfig options);
}
