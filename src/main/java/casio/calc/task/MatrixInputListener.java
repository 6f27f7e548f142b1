/*
 * Contract the presenter uses to drive the matrix screen: read the input matrix, store a cell's
 * value and result, clear both matrices, and switch between grid and results.
 */
package casio.calc.task;

import casio.matrix.CalculatorView;
import casio.matrix.ui2.MatrixEditActions;
import casio.engine.matrix.Result;
import casio.matrix.array.Matrix;
import casio.matrix.array.Row;

public interface MatrixInputListener extends CalculatorView, MatrixEditActions {
    void applyValue(Row cellValue, Result result);

    Matrix updateModeLabel();

    void updateResultLabel();

    boolean isMatrixVisible();

    boolean isLastCell();

    void setMatrixVisible(boolean matrixVisible);
}
