/*
 * Presenter that hands out its display typed as a MatrixDisplay.
 */
package casio.matrix.ui2;

import casio.matrix.Presenter;

public interface MatrixDisplayHolder extends Presenter {
    MatrixDisplay getDisplay();
}
