/*
 * Receives the rows and columns chosen in MatrixSizeDialog, both counted from one.
 */
package casio.matrix.ui2;

public interface SizePickedListener{
    void onSizePicked(int rows, int cols);
}
