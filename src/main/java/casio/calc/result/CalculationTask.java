package casio.calc.result;

import android.content.Context;

import casio.config.EvaluateConfig;
import casio.matrix.array.Row;

import org.matheclipse.core.interfaces.IExpr;

public interface CalculationTask {
    /**
     * Display name of the task; may depend on localized resources.
     */
    String getName(Context context);

    /**
     * Runs the task on the expression and adds its results to the collector.
     */
    void execute(Row row, String expr, EvaluateConfig config,
                 IExpr result, ResultCollector resultCollector, Context context);
}
