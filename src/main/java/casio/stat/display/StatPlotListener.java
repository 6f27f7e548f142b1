/*
 * Extends the matrix display holder with four callbacks, each taking a result callback and an
 * evaluation config, for regression fit, regression result, curve update and residual update.
 */
package casio.stat.display;

import casio.config.EvaluateConfig;
import casio.engine.task.ResultCallback;
import casio.matrix.ui2.MatrixDisplayHolder;

public interface StatPlotListener extends MatrixDisplayHolder{
    public void onRegressionFit(ResultCallback resultCallback, EvaluateConfig config);
    public void onRegressionResult(ResultCallback callback, EvaluateConfig evaluateConfig);
    public void onCurveUpdate(ResultCallback callback, EvaluateConfig config);
    public void onResidualUpdate(ResultCallback callback, EvaluateConfig config);
}
