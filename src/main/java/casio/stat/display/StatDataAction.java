/*
 * Task that ignores its row and returns the one-variable statistics table from
 * StatEvaluator.buildTableOne, which reloads the data and the definitions first; compute just
 * forwards to computeResult, so both give the same result.
 */
package casio.stat.display;

import casio.config.EvaluateConfig;
import casio.engine.matrix.Result;
import casio.engine.task.TaskWithResult;
import casio.matrix.array.Row;

class StatDataAction implements TaskWithResult {
    final StatPresenter presenter;

    StatDataAction(StatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Result computeResult(Row row, EvaluateConfig config) {
        StatEvaluator evaluator = StatEvaluator.getInstance();
        return evaluator.buildTableOne(config);
    }

    @Override
    public Object compute(Row columns, EvaluateConfig config) {
        return computeResult(columns, config);
    }
}
