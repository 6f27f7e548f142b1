/*
 * Computation that EvaluationWorker runs on one row with given options.
 */
package casio.engine.task;

import casio.config.EvaluateConfig;
import casio.matrix.array.Row;

public interface TaskBody {
    Object compute(Row input, EvaluateConfig options);
}
