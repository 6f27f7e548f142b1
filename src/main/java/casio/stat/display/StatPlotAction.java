/*
 * Task that ignores its row and returns StatEvaluator.buildPlotData: window bounds, one point per
 * data item and the fitted curve; compute just forwards to computeResult.
 */
package casio.stat.display;

import casio.config.EvaluateConfig;
import casio.engine.matrix.Result;
import casio.engine.task.TaskWithResult;
import casio.matrix.array.Row;

class StatPlotAction implements TaskWithResult {
    final StatPresenter presenter;

    StatPlotAction(StatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Result computeResult(Row row, EvaluateConfig config) {
        StatEvaluator evaluator = StatEvaluator.getInstance();
        return evaluator.buildPlotData(config);
    }

    @Override
    public Object compute(Row columns, EvaluateConfig config) {
        return computeResult(columns, config);
    }
}
