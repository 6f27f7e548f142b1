/*
 * Runs the grid in which statistics data is entered. The column count comes from the loaded
 * matrix, or from resolveColumnMode when there is none. While editing: showProgress resets the
 * grid to one blank row; restoreSelection and deleteSelectedRow rebuild or remove a row and keep
 * the selection in range; moveToStart fills blank cells with defaults, adds a trailing row when
 * needed and moves down. setMatrix sets column titles for the two statistics token names and then
 * hands the token to the parent.
 */
package casio.stat.display;

import android.view.View;

import casio.engine.matrix.ChangeRequest;
import casio.expr.syntax.TokenType;
import casio.expr.syntax.Token;
import casio.expr.tokens.DigitTokens;
import casio.matrix.token.MatrixBaseToken;
import casio.matrix.array.Matrix;
import casio.matrix.array.Row;
import casio.matrix.ui2.MatrixDisplayFragment;
import casio.stats.regression.RegressionType;
import casio.stats.menu.StatsFragment;
import casio.stats.menu.StatsView;
import casio.r.matrix.GridPoint;

import com.soltavik.common.debug.DebugLog;
import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.view.matrix.OnCellClickListener;

import java.io.FileInputStream;
import java.nio.ShortBuffer;
import java.util.ArrayList;

public class StatMatrixFragment extends MatrixDisplayFragment implements
        StatEditListener, OnCellClickListener {
    public static final String TAG9 = "StatDisplayFragment";

    public OutOfMemoryError pendingError;
    public FileInputStream inputStream;
    public StackOverflowError overflowError;

    public static StatMatrixFragment newInstance3() {
        return new StatMatrixFragment();
    }

    /**
     * Makes one blank Row per column, using resolveColumnMode when no matrix is loaded or it has
     * zero columns.
     */
    private Row[] createEmptyMatrices() {
        int col = 0;
        Matrix matrixData = matrixView.getMatrixData();
        if (matrixData != null) {
            col = matrixData.getCols();
        }
        if (col == 0) {
            col = resolveColumnMode();
        }
        Row[] ret2 = new Row[col];
        for (int i = 0; i < ret2.length; i++) {
            ret2[i] = new Row();
        }
        return ret2;
    }

    /**
     * Single-variable data gets 1 column, or 2 when isShowAxes is true; other data gets 2, or 3.
     * The current document must be a StatsView.
     */
    private int resolveColumnMode() {
        StatsView view = (StatsView) callbacks.getDocumentView().getCurrentDocument();
        boolean usesB = callbacks.getSettings().isShowAxes();
        boolean autoCalc = view.canAutoCalc().isSingleVariable();
        if (autoCalc) {
            return usesB ? 2 : 1;
        } else {
            return usesB ? 3 : 2;
        }
    }

    /**
     * The argument is a row position passed to setRow, and that row is replaced with blank cells;
     * callers pass GridPoint.column or the current row count.
     */
    private void updateMatrixAt(int column) {
        if (matrixView == null) return;
        matrixView.setRow(column, createEmptyMatrices());
    }

    @Override
    public void showProgress() {
        if (matrixView == null) return;
        // While editing, the grid becomes one row of blank cells with cell (0,0) selected, e.g.
        // 1×3 for paired data with the extra column.
        if (isEditing()) {
            Matrix matrix = matrixView.getMatrixData();
            if (matrix != null) {
                matrix.resize(1, resolveColumnMode());
                Row[] ret2 = createEmptyMatrices();
                for (int i = 0; i < ret2.length; i++) {
                    matrix.setCell(0, i, ret2[i]);
                }
                matrixView.setMatrix(matrix);
                matrixView.setSelected(0, 0);
            }
        } else {
            super.showProgress();
        }
    }

    @Override
    public void setMatrix(MatrixBaseToken token) {
        if (getView() == null) {
            return;
        }
        if (token.getName().equals("Single-Variable(X, Freq)")
                || token.getName().equals("Paired-variable(X, Y)")) {
            // Dimension 1 is the column count; a third paired column, or a second single-variable
            // column, is titled as frequency.
            int var2 = token.getDimensions()[1];
            if (token.getType() == TokenType.VAR_STAT_PAIRED) {
                ArrayList<String> values = new ArrayList<>();
                values.add("x");
                values.add("y");
                if (var2 > 2) {
                    values.add(getString(R.string.message_frequency));
                }
                if (matrixView != null) {
                    matrixView.setColumnTitles(values);
                }
            } else {
                ArrayList<String> values = new ArrayList<>();
                values.add("x");
                if (var2 > 1) {
                    values.add(getString(R.string.message_frequency));
                }
                if (matrixView != null) {
                    matrixView.setColumnTitles(values);
                }
            }
            super.setMatrix(token);
            // The title is hidden only for these two statistics tokens.
            if (titleView != null) {
                titleView.setVisibility(View.GONE);
            }
        } else {
            super.setMatrix(token);
        }
    }

    @Override
    public void restoreSelection() {
        if (matrixView == null) return;
        if (isEditing()) {
            // Throughout this class GridPoint.column is passed where a row index is taken and
            // GridPoint.row as the cell index.
            GridPoint c = matrixView.getSelectedIndex();

            if (matrixView.getMatrixData() != null) {
                if (c != null) {
                    // The selection is cleared while the row is replaced and then set back to the
                    // same position.
                    matrixView.setSelected(-1, -1);
                    updateMatrixAt(c.column);
                    matrixView.setSelected(c.column, c.row);
                } else {
                    updateMatrixAt(0);
                    matrixView.setSelected(0, 0);
                }
            }
        }
    }

    @Override
    public void deleteSelectedRow() {
        if (matrixView == null) return;
        if (isEditing()) {
            GridPoint c = matrixView.getSelectedIndex();

            if (matrixView.getMatrixData() != null) {
                if (c != null) {
                    // After the removal the previous row is selected, but never below 0, e.g.
                    // deleting row 0 of 3 keeps row 0; an emptied grid gets one blank row back.
                    matrixView.removeRow(c.column);
                    if (matrixView.getRowSize() == 0) {
                        updateMatrixAt(0);
                        matrixView.setSelected(0, 0);
                    } else {
                        matrixView.setSelected(Math.max(0, c.column - 1), c.row);
                    }
                }
            }
        }
    }

    public ShortBuffer getBuffer() {
        return null;
    }

    @Override
    public boolean isBusy() {
        // Never reports busy while editing, whatever the parent would say.
        if (isEditing()) {
            return false;
        }
        return super.isBusy();
    }

    /**
     * Fills the empty cells of the selected row with default values,
     * appends a new row when the selected row is the last one and selects the cell below.
     */
    @Override
    public void moveToStart() {
        GridPoint c;
        if (matrixView != null) {
            c = matrixView.getSelectedIndex();
        } else {
            c = null;
        }
        if (c != null) {
            if (matrixView.getMatrixData() != null) {
                Matrix matrix = matrixView.getMatrixData();
                Row[] row = matrix.getRow(c.column);
                // A fully blank row is left alone: the method returns before refresh and does not
                // move.
                boolean isEmpty = true;
                for (Row item : row) {
                    if (!item.isEmpty()) {
                        isEmpty = false;
                        break;
                    }
                }
                if (isEmpty) {
                    if (DebugLog.enabled) DebugLog.log(TAG9, "moveNextEntry: all is empty");
                    return;
                }
                // The current document must be a StatsFragment here.
                RegressionType regressionType = ((StatsFragment) callbacks.getDocumentView().getCurrentDocument()).canAutoCalc();
                int size = resolveColumnMode();
                // Loops to resolveColumnMode rather than the row length, so the row must have at
                // least that many cells. Defaults are 0 in column 0, 1 in column 1 for SINGLE_VAR
                // data and 0 otherwise, and 1 in column 2.
                for (int i = 0; i < size; i++) {
                    if (row[i] == null || row[i].isEmpty()) {
                        switch (i) {

                            case 0:
                                matrixView.setValueAt(c.column, i, new ChangeRequest(new Row(new Token[]{DigitTokens.zero()})), false);
                                break;
                            case 1:
                                if (regressionType == RegressionType.SINGLE_VAR) {
                                    matrixView.setValueAt(c.column, i, new ChangeRequest(new Row(new Token[]{DigitTokens.one()})), false);
                                } else {
                                    matrixView.setValueAt(c.column, i, new ChangeRequest(new Row(new Token[]{DigitTokens.zero()})), false);
                                }
                                break;
                            case 2:
                                matrixView.setValueAt(c.column, i, new ChangeRequest(new Row(new Token[]{DigitTokens.one()})), false);
                                break;
                        }
                    }
                }
                // On the last row a blank row is appended at index getRows(), e.g. row 3 when 3
                // rows exist, so moveDown has a cell to land on.
                if (c.column == matrix.getRows() - 1) {
                    updateMatrixAt(matrix.getRows());
                }
                // the next entry is the cell below
                moveDown();
            }
        }
        // Runs even when nothing is selected.
        refresh();
    }

}
