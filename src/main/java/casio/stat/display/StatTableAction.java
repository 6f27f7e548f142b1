/*
 * Task that ignores its row and returns StatEvaluator.buildRegressionTable, the fitted
 * coefficients and correlation for the configured regression type; compute just forwards to
 * computeResult, so both give the same object.
 */
package casio.stat.display;

import casio.config.EvaluateConfig;
import casio.engine.matrix.Result;
import casio.engine.task.TaskWithResult;
import casio.matrix.array.Row;

class StatTableAction implements TaskWithResult {
    final StatPresenter presenter;

    StatTableAction(StatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Result computeResult(Row row, EvaluateConfig config) {
        StatEvaluator evaluator = StatEvaluator.getInstance();
        return evaluator.buildRegressionTable(config);
    }

    @Override
    public Object compute(Row columns, EvaluateConfig config) {
        return computeResult(columns, config);
    }
}
