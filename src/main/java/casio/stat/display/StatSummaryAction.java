/*
 * Task that ignores its row and returns the paired-data statistics table from
 * StatEvaluator.buildTableTwo, which reloads the data first; compute just forwards to
 * computeResult, so both give the same result.
 */
package casio.stat.display;

import casio.config.EvaluateConfig;
import casio.engine.matrix.Result;
import casio.engine.task.TaskWithResult;
import casio.matrix.array.Row;

class StatSummaryAction implements TaskWithResult {
    final StatPresenter presenter;

    StatSummaryAction(StatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Result computeResult(Row row, EvaluateConfig config) {
        StatEvaluator evaluator = StatEvaluator.getInstance();
        return evaluator.buildTableTwo(config);
    }

    @Override
    public Object compute(Row columns, EvaluateConfig config) {
        return computeResult(columns, config);
    }
}
