/*
 * Grid navigation and deletion commands that MatrixDisplayFragment forwards to its matrix view
 * while editing.
 */
package casio.matrix.ui2;

public interface MatrixEditActions {
    void moveLeft();

    void moveRight();

    void moveToStart();

    void moveUp();

    void moveDown();

    void moveToEnd();

    void deleteSelected();
}
