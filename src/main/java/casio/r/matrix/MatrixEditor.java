/*
 * Contract for a grid editor whose cells are each an ExpressionEditor addressed by row and column.
 * Content can be loaded from a Matrix or a MatrixBaseToken, a row can be replaced or removed, and
 * a cell can be selected or given a computed Result.
 */
package casio.r.matrix;

import casio.engine.matrix.Result;
import casio.matrix.token.MatrixBaseToken;
import casio.matrix.array.Matrix;
import casio.matrix.array.Row;
import casio.view.Marker;
import casio.r.cursor.ExpressionEditor;

public interface MatrixEditor {
    @Marker
    void setFontSize(int size);

    @Marker
    void setRow(int row, Row[] tokens);

    void removeRow(int row);

    void setMatrix(Matrix matrix);

    void setMatrix(MatrixBaseToken matrix);

    ExpressionEditor getCell(int row, int column);

    void setSelected(int row, int column);

    @Marker
    void setValueAt(int row, int column, Result result, boolean isSelect);

}
