/*
 * View contract for the table screen. The presenter reads input through getTableState and pushes
 * back results, function text and cell changes.
 */
package casio.table;

import casio.matrix.CalculatorView;
import casio.ui.table.model.TableInput;
import casio.ui.table.model.TableResult;
import casio.matrix.array.Row;

public interface TableCallback extends CalculatorView {

    void onTableReady(TableResult result);

    void showFunction(Row function);

    void hideEditor();

    void moveUp();

    void updateCell(int row, Row xValue, Row fxValue);

    /**
     * Returns the input the presenter evaluates when render is called.
     */
    TableInput getTableState();
}
