/*
 * Display contract combining a calculator view and matrix edit moves with matrix binding and an
 * editor-mode switch.
 */
package casio.matrix.ui2;

import casio.matrix.token.MatrixBaseToken;
import casio.matrix.CalculatorView;

public interface MatrixDisplay extends CalculatorView, MatrixEditActions {
    void setMatrix(MatrixBaseToken matrixVariable);

    void setEditorMode(boolean isEditor);

    boolean isEditing();
}
