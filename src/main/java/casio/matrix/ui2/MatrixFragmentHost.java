package casio.matrix.ui2;

import casio.keyboard.KeyboardPresenter;

/**
 * Host of the matrix screen, which also provides the keyboard.
 */
public interface MatrixFragmentHost extends KeyboardPresenter {
    MatrixDisplayHolder getEditorHost();

    MatrixDisplay getMatrixDisplay();
}
