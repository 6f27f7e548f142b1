/*
 * Background task that passes the row and config to a SerializedEvaluator and returns its result.
 * compute just forwards to computeResult.
 */
package casio.compute.listener;

import casio.calc.engine.SerializedEvaluator;
import casio.config.EvaluateConfig;
import casio.engine.matrix.Result;
import casio.engine.task.TaskWithResult;
import casio.matrix.array.Row;

class ComputeListener$2 implements TaskWithResult {
	final ComputeListener owner;

	ComputeListener$2(ComputeListener owner) {
		this.owner = owner;
	}

	public Result computeResult(Row row, EvaluateConfig config) {
		// A new evaluator instance is made on each call.
		return new SerializedEvaluator().evaluate(row, config);
	}

	@Override
	public Object compute(Row row, EvaluateConfig config) {
		return computeResult(row, config);
	}
}
