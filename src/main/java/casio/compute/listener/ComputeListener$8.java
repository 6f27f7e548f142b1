/*
 * Background task that fully evaluates the given row with the given config through MathEvaluator
 * and returns that result. compute forwards to computeResult.
 */
package casio.compute.listener;

import casio.calc.engine.MathEvaluator;
import casio.config.EvaluateConfig;
import casio.engine.matrix.Result;
import casio.engine.task.TaskWithResult;
import casio.matrix.array.Row;

class ComputeListener$8 implements TaskWithResult {
	final ComputeListener owner;

	ComputeListener$8(ComputeListener owner) {
		this.owner = owner;
	}

	public Result computeResult(Row row, EvaluateConfig config) {
		return MathEvaluator.evaluateFully(row, config);
	}

	@Override
	public Object compute(Row row, EvaluateConfig config) {
		return computeResult(row, config);
	}
}
