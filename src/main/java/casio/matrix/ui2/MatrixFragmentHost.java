/*
 * Keyboard presenter that also gives access to the matrix editor presenter and display, and
 * inserts function tokens.
 */
package casio.matrix.ui2;

import casio.expr.syntax.Token;
import casio.keyboard.KeyboardPresenter;

public interface MatrixFragmentHost extends KeyboardPresenter {
    MatrixDisplayHolder getEditorHost();

    MatrixDisplay getMatrixDisplay();

    void insertFunction(Token function);
}
