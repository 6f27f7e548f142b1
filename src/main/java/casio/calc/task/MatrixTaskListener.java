/*
 * Presenter operations for the matrix screen: one inequality solve reported through a TaskCallback
 * and five solver runs reported through a ResultCallback.
 */
package casio.calc.task;

import casio.matrix.Presenter;
import casio.modes.SolveInequalityItem;
import casio.engine.task.TaskCallback;

public interface MatrixTaskListener extends Presenter {
    void computeWithInput(SolveInequalityItem equationItem, TaskCallback callback);

    void evaluateAll(ResultCallback callback);

    void evaluateBatch(ResultCallback callback);

    void computeDeterminant(ResultCallback callback);

    void computeInverse(ResultCallback callback);

    void computeTranspose(ResultCallback callback);
}
