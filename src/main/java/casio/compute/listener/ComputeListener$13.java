/*
 * Background task that evaluates the owner's current expression rather than the row it is given.
 * It pairs the given row with that value in a ChangeRequest result.
 */
package casio.compute.listener;

import casio.calc.engine.MathEvaluator;
import casio.config.EvaluateConfig;
import casio.engine.task.TaskWithResult;
import casio.engine.matrix.ChangeRequest;
import casio.engine.matrix.Result;
import casio.matrix.array.Row;

class ComputeListener$13 implements TaskWithResult {
    final ComputeListener owner;

    ComputeListener$13(ComputeListener owner) {
        this.owner = owner;
    }

    public Result computeResult(Row row, EvaluateConfig config) {
        // The row argument takes no part in evaluation; it is kept only as the first part of the
        // request.
        Row evaluated = MathEvaluator.evaluateToValue(this.owner.getExpression(), config);
        return new ChangeRequest(row, evaluated);
    }

    @Override
    public Object compute(Row row, EvaluateConfig config) {
        return computeResult(row, config);
    }
}
