/*
 * Edits a matrix's row count, column count and cells in one screen. bindMatrix attaches a matrix
 * token, shows its counts and selects the row count for viewing. From then on, clicks, Enter and
 * the arrow keys move the selection among ROW, COL and CELL through selectMode, which highlights
 * one view and loads its value into the shared result display through applyEntry. An evaluated
 * Result arrives in onResult and goes to the selected target. A new count is range-checked and
 * resizes the matrix, and any other value is stored in the selected cell. onDeactivate drops the
 * selection and the matrix, so bindMatrix must run again before further edits.
 */
package ti84.editor;

import com.soltavik.tool.calc.colorful.R;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import casio.calc.display.DisplayMode;
import casio.engine.matrix.Result;
import casio.expr.syntax.Token;
import casio.matrix.token.MatrixBaseToken;
import casio.expr.tokens.NumberToken;
import casio.matrix.array.Row;
import casio.settings.AppSettings;
import casio.r.cursor.ExpressionEditor;
import casio.r.matrix.GridPoint;
import com.soltavik.common.debug.DebugLog;
import com.soltavik.tool.calc.colorful.view.display.BaseVariableView;
import com.soltavik.tool.calc.colorful.view.display.VariableView;
import com.soltavik.tool.calc.colorful.view.matrix.MatrixView;
import com.soltavik.tool.calc.colorful.view.matrix.OnCellClickListener;
import ti84.c.errors.CalcException;
import ti84.c.errors.ErrorType;
import ti84.editor2.KeyboardListener;

import java.math.BigDecimal;

class MatrixEditorViewControl extends CalcController implements OnCellClickListener {
    /**
     * Null until bindMatrix and again after onDeactivate; while null, both count handlers return
     * false without changes.
     */
    private MatrixBaseToken matrix;
    private VariableView rowView;
    private VariableView colView;
    private MatrixView cellView;
    private BaseVariableView resultView;
    private TextView titleView;
    /**
     * Null means nothing is selected: onResult then returns false and onEnter starts at ROW.
     */
    private SelectionMode selection = null;

    MatrixEditorViewControl(EditorFlipperFragment flipper) {
        super(flipper);
    }

    /**
     * Shows row in the result view with the cursor placed after its last token, so a row of 3
     * tokens puts the cursor at index 3, and points the keyboard listener at it. EDITING turns the
     * cursor on and sets NORMAL mode, and VIEWING turns it off and sets EVAL_RESULT.
     */
    private void applyEntry(Row row, EditMode editMode) {
        resultView.insertToken(row);
        resultView.setCursorIndex(row.size());

        KeyboardListener model = getKeyboardListener();
        if (model != null) {
            model.onTargetSelected(row);
        }
        if (editMode == EditMode.EDITING) {
            resultView.setCursorEnable(true);
            if (model != null) {
                model.setDisplayMode(DisplayMode.NORMAL);
            }
        } else if (editMode == EditMode.VIEWING) {
            resultView.setCursorEnable(false);
            if (model != null) {
                model.setDisplayMode(DisplayMode.EVAL_RESULT);
            }
        }
    }

    /**
     * ROW and COL evaluate their count view's variable and load the result; CELL only moves the
     * highlight, and onCellClick loads the cell's content.
     */
    private void selectMode(SelectionMode select, boolean startEditing) {
        this.selection = select;
        switch (select) {
            case ROW: {
                colView.setSelected(false);
                rowView.setSelected(true);
                cellView.setSelected(false);

                Row value = rowView.getVariable().evaluate();
                applyEntry(value, startEditing ? EditMode.EDITING : EditMode.VIEWING);
                break;
            }
            case COL: {
                colView.setSelected(true);
                rowView.setSelected(false);
                cellView.setSelected(false);

                Row value = colView.getVariable().evaluate();
                applyEntry(value, startEditing ? EditMode.EDITING : EditMode.VIEWING);
                break;
            }
            case CELL: {
                colView.setSelected(false);
                rowView.setSelected(false);
                cellView.setSelected(true);
                break;
            }
        }
    }

    /**
     * Checks run in order: exactly one number token (otherwise a data-type error), a value within
     * 1..99, then rows times current columns at most 999. With 11 columns, 90 rows gives 990 cells
     * and passes, while 91 gives 1001 and fails. Any failure is reported to the presenter and
     * leaves the matrix unchanged.
     */
    private boolean applyRowCount(Row items) {
        if (this.matrix == null) {
            return false;
        }
        if (items.size() != 1 || !(items.first() instanceof NumberToken)) {
            host.getPresenter().handleException(
                    new CalcException(ErrorType.DATA_TYPE, "Number of rows of a matrix must be an integer."));
            return false;
        }
        NumberToken number = (NumberToken) items.first();
        if (number.toBigDecimal().compareTo(BigDecimal.ONE) < 0
                || number.toBigDecimal().compareTo(new BigDecimal(99)) > 0) {
            host.getPresenter().handleException(
                    new CalcException(ErrorType.INVALID_DIMENSION, "Matrix dimension must be in range [1..99]"));
            return false;
        }
        // The range check uses the exact decimal and intValue then drops any fraction, so 2.5
        // resizes to 2 rows.
        int newSize = number.toBigDecimal().intValue();

        int numberOfCells = newSize * matrix.getColumnCount();
        if (numberOfCells > 999) {
            host.getPresenter().handleException(
                    new CalcException(ErrorType.INVALID_DIMENSION,
                            "Number of cells of a matrix must be <= 999"));
            return false;
        }

        // Resizes to the new row count with the columns kept, then passes a single-zero row to
        // fillEmpty, before the cell view is rebound to the changed matrix.
        matrix.getMatrix().resize(newSize, matrix.getColumnCount());
        matrix.getMatrix().fillEmpty(new Row(new Token[]{new NumberToken(0)}));
        cellView.setMatrix(matrix);

        // The simplified input, not the truncated int, becomes the shown row count.
        rowView.setValue(items.simplified());
        return true;
    }

    /**
     * Mirrors applyRowCount with the roles swapped: the cell limit uses the current row count, so
     * 20 rows with 50 columns gives 1000 cells and is rejected.
     */
    private boolean applyColCount(Row items) {
        if (this.matrix == null) {
            return false;
        }
        if (items.size() != 1 || !(items.first() instanceof NumberToken)) {
            host.getPresenter().handleException(
                    new CalcException(ErrorType.DATA_TYPE, "Number of columns of a matrix must be an integer."));
            return false;
        }
        NumberToken number = (NumberToken) items.first();
        if (number.toBigDecimal().compareTo(BigDecimal.ONE) < 0
                || number.toBigDecimal().compareTo(new BigDecimal(99)) > 0) {
            if (DebugLog.enabled)
                DebugLog.log("MatrixEditorViewControl",
                        "number = " + number);
            host.getPresenter().handleException(new CalcException(ErrorType.INVALID_DIMENSION, "Matrix dimension must be in range [1..99]"));
            return false;
        }
        int newSize = number.toBigDecimal().intValue();

        int numberOfCells = newSize * matrix.getRowCount();
        if (numberOfCells > 999) {
            if (DebugLog.enabled)
                DebugLog.log("MatrixEditorViewControl",
                        "numberOfCells = " + numberOfCells);
            host.getPresenter().handleException(
                    new CalcException(ErrorType.INVALID_DIMENSION,
                            "Number of cells of a matrix must be <= 999"));
            return false;
        }

        // Keeps the row count and changes only the columns.
        matrix.getMatrix().resize(matrix.getRowCount(), newSize);
        matrix.getMatrix().fillEmpty(new Row(new Token[]{new NumberToken(0)}));
        cellView.setMatrix(matrix);

        colView.setValue(items.simplified());
        return true;
    }

    @Override
    public void onActivate() {
        super.onActivate();

    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        rowView = rootView.findViewById(R.id.row_view);
        colView = rootView.findViewById(R.id.col_view);
        // The count views never show their own cursor; their values are edited through the shared
        // result view.
        rowView.setCursorEnable(false);
        colView.setCursorEnable(false);

        cellView = rootView.findViewById(R.id.matrix_view);
        resultView = rootView.findViewById(R.id.result_view);
        titleView = rootView.findViewById(R.id.variable_name);
    }

    /**
     * Needs onViewCreated to have run first, since it writes to the views found there. Clicking a
     * count view selects it for editing, and the closing selectMode(ROW) call clears the cell
     * highlight that is set first.
     */
    @SuppressLint("SetTextI18n")
    public void bindMatrix(MatrixBaseToken matrix) {
        this.matrix = matrix;
        titleView.setText("Matrix " + matrix.getName());
        cellView.setMatrix(matrix);
        // The result view becomes the host's active display, with no primary display while this
        // screen is bound.
        host.setActiveDisplay(resultView, null);
        host.setPrimaryDisplay(null);
        cellView.setOnCellClickListener(this);

        //set default selection
        cellView.setSelected(true);
        rowView.setValue(new Row(new Token[]{new NumberToken(matrix.getRowCount())}));
        colView.setValue(new Row(new Token[]{new NumberToken(matrix.getColumnCount())}));

        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectMode(SelectionMode.ROW, true);
            }
        });
        colView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectMode(SelectionMode.COL, true);
            }
        });
        this.selectMode(SelectionMode.ROW, false);
    }

    @Override
    public void onSettingsChanged(AppSettings settings) {
        super.onSettingsChanged(settings);
        int size = settings.getFontSize();
        cellView.setFontSize(size);
        resultView.setTextSize(size);
    }

    /**
     * showCursor decides whether the cell opens for editing or viewing; selectMode only
     * highlights, and applyEntry loads the simplified cell data.
     */
    @Override
    public void onCellClick(
            ExpressionEditor mathView,
            Row cellData,
            int row, int column, boolean showCursor) {
        if (DebugLog.enabled) {
            DebugLog.log("MatrixEditorViewControl", "onCellClick() called with: "
                    + "mathView = [" + mathView + "], cellData = ["
                    + cellData + "], row = [" + row + "], column = [" + column + "]"
                    + ", fromUser = [" + showCursor + "]");
        }
        this.selectMode(SelectionMode.CELL, showCursor);
        applyEntry(cellData.simplified(), showCursor ? EditMode.EDITING : EditMode.VIEWING);
    }

    @Override
    public boolean onInput(Row items) {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns true only when the value was applied. In CELL mode it fails if the cell view has no
     * selected index, and setValueAt takes the column before the row.
     */
    @Override
    public boolean onResult(Result result) {
        if (this.selection == null) return false;
        switch (this.selection) {
            case ROW:
                return applyRowCount(result.getItems());
            case COL:
                return applyColCount(result.getItems());
            case CELL:
                GridPoint selectedIndex = this.cellView.getSelectedIndex();
                if (selectedIndex != null) {
                    this.cellView.setValueAt(selectedIndex.column, selectedIndex.row, result, false);
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Clearing the listener stops cell clicks from reaching this controller after it leaves.
     */
    @Override
    public void onDeactivate() {
        super.onDeactivate();
        selection = null;
        matrix = null;

        cellView.setOnCellClickListener(null);
    }

    /**
     * Enter steps ROW to COL to CELL. At CELL it moves the cell cursor to the start and keeps the
     * selection, and with no selection it starts at ROW.
     */
    @Override
    public void onEnter() {
        if (selection != null) {
            SelectionMode next = null;
            switch (selection) {
                case ROW:
                    next = SelectionMode.COL;
                    break;
                case COL:
                    next = SelectionMode.CELL;
                    break;
                case CELL:
                    cellView.moveToStart();
                    return;
            }
            selectMode(next, false);
        } else {
            selectMode(SelectionMode.ROW, false);
        }
    }

    /**
     * In CELL mode the top-left cell leaves to COL, and any other cell calls moveRight. The arrow
     * keys map onto the matrix view as Up to moveRight, Down to moveLeft, Left to moveUp and Right
     * to moveDown. Up from COL goes to ROW and does nothing at ROW, and the key is always reported
     * handled.
     */
    @Override
    public boolean onUp() {
        if (selection == SelectionMode.CELL) {
            GridPoint point = this.cellView.getSelectedIndex();
            if (point != null && point.column == 0 && point.row == 0) {
                //top left cell
                this.selectMode(SelectionMode.COL, false);
                return true;
            }
            this.cellView.moveRight();
        } else if (selection == SelectionMode.COL) {
            this.selectMode(SelectionMode.ROW, false);
        }
        return true;
    }

    /**
     * Moves the selection forward from ROW to COL to CELL; inside CELL it calls moveLeft.
     */
    @Override
    public boolean onDown() {
        if (selection == SelectionMode.CELL) {
            this.cellView.moveLeft();
        } else if (selection == SelectionMode.ROW) {
            this.selectMode(SelectionMode.COL, false);
        } else if (selection == SelectionMode.COL) {
            this.selectMode(SelectionMode.CELL, false);
        }
        return true;
    }

    /**
     * Any cell in column 0 leaves to COL, not just the top-left one; other cells call moveUp.
     */
    @Override
    public boolean onLeft() {
        if (selection == SelectionMode.CELL) {
            GridPoint point = this.cellView.getSelectedIndex();
            if (point != null && point.column == 0) {
                this.selectMode(SelectionMode.COL, false);
                return true;
            }
            this.cellView.moveUp();
        } else if (selection == SelectionMode.COL) {
            this.selectMode(SelectionMode.ROW, false);
        }
        return true;
    }

    /**
     * Same order as onDown; inside CELL it calls moveDown.
     */
    @Override
    public boolean onRight() {
        if (selection == SelectionMode.CELL) {
            this.cellView.moveDown();
        } else if (selection == SelectionMode.ROW) {
            this.selectMode(SelectionMode.COL, false);
        } else if (selection == SelectionMode.COL) {
            this.selectMode(SelectionMode.CELL, false);
        }
        return true;
    }
}
