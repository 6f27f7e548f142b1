package casio.compute.listener;

import casio.math.engine.Evaluators.ByteBufferEvaluator;
import casio.config.EvaluateConfig;
import casio.engine.matrix.Result;
import casio.math.engine.task.Computation.TaskWithResult;
import casio.matrix.array.Row;

/**
 * Evaluates the row with ByteBufferEvaluator, using the given config.
 */
class ComputeListener$15 implements TaskWithResult<Result> {
   final ComputeListener owner;

   ComputeListener$15(ComputeListener owner) {
      this.owner = owner;
   }

   public Result computeResult(Row row, EvaluateConfig config) {
      return new ByteBufferEvaluator().evaluate(row, config);
   }
}
