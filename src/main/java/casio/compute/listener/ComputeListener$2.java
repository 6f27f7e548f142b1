package casio.compute.listener;

import casio.math.engine.Evaluators.SerializedEvaluator;
import casio.config.EvaluateConfig;
import casio.engine.matrix.Result;
import casio.math.engine.task.Computation.TaskWithResult;
import casio.matrix.array.Row;

/**
 * Evaluates the row with SerializedEvaluator, using the given config.
 */
class ComputeListener$2 implements TaskWithResult<Result> {
	final ComputeListener owner;

	ComputeListener$2(ComputeListener owner) {
		this.owner = owner;
	}

	public Result computeResult(Row row, EvaluateConfig config) {
		return new SerializedEvaluator().evaluate(row, config);
	}
}
