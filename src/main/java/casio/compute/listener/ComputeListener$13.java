package casio.compute.listener;

import casio.calc.engine.MathEvaluator;
import casio.config.EvaluateConfig;
import casio.math.engine.task.Computation.TaskWithResult;
import casio.engine.matrix.ChangeRequest;
import casio.engine.matrix.Result;
import casio.matrix.array.Row;

/**
 * Ignores the row it is given when computing. It evaluates the owner's expression and pairs the
 * row with that value as a change request.
 */
class ComputeListener$13 implements TaskWithResult<Result> {
    final ComputeListener owner;

    ComputeListener$13(ComputeListener owner) {
        this.owner = owner;
    }

    public Result computeResult(Row row, EvaluateConfig config) {
        Row evaluated = MathEvaluator.evaluate(this.owner.expression, config);
        return new ChangeRequest(row, evaluated);
    }
}
