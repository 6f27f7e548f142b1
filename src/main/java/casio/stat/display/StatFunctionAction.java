/*
 * Task that evaluates the row it is given with the shared StatEvaluator, which reloads the current
 * data and statistic definitions before evaluating; compute just forwards to computeResult.
 */
package casio.stat.display;

import casio.config.EvaluateConfig;
import casio.engine.matrix.Result;
import casio.engine.task.TaskWithResult;
import casio.matrix.array.Row;

class StatFunctionAction implements TaskWithResult {
    final StatPresenter presenter;

    StatFunctionAction(StatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Result computeResult(Row row, EvaluateConfig config) {
        StatEvaluator evaluator = StatEvaluator.getInstance();
        return evaluator.evaluate(row, config);
    }

    @Override
    public Object compute(Row columns, EvaluateConfig config) {
        return computeResult(columns, config);
    }
}
