/*
 * Adds a selection-restore callback and a row-delete callback to the matrix display contract.
 */
package casio.stat.display;

import casio.matrix.ui2.MatrixDisplay;

public interface StatEditListener extends MatrixDisplay{
    public void restoreSelection();
    public void deleteSelectedRow();
}
