/*
 * Shows a matrix as an editable grid of number cells inside a TableLayout, keeps a two-dimensional
 * array of those cell views in step with the backing Matrix, and moves a single highlighted cell
 * in response to clicks and editing-key calls. setMatrix and the title setters rebuild every child
 * view through display2, which lays down header rows first and then one data row plus one divider
 * row per matrix row; removeRow and setRow patch that layout in place instead. Selecting a cell,
 * by click or by setSelected, goes through selectCell, which updates the highlight, tells the
 * OnCellClickListener and asks the optional Scrollable to bring the cell into view.
 */
package com.soltavik.tool.calc.colorful.view.matrix;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;

import casio.matrix.array.Matrix;
import casio.matrix.array.Row;
import casio.matrix.token.MatrixBaseToken;
import casio.matrix.token.MatrixTokenFactory;
import casio.matrix.ui2.MatrixEditActions;
import casio.engine.matrix.Result;
import casio.r.cursor.ExpressionEditor;
import casio.r.matrix.GridPoint;
import casio.r.matrix.ImageViewFactory;
import casio.r.matrix.MatrixEditor;
import casio.settings.AppSettings;
import casio.view.Marker;
import casio.view.Scrollable;

import com.soltavik.common.debug.DebugLog;
import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.view.calcbutton.AutofitCalcLabel;
import com.soltavik.tool.calc.colorful.view.display.FormattedNumberView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Child views keep a fixed order: headerRowCount header views (a divider, an optional column-title
 * row, another divider), then for matrix row r a data row at index headerRowCount + 2r followed by
 * its divider at headerRowCount + 2r + 1. buildCells, removeRow and setRow compute view indices
 * from this pattern.
 */
@SuppressWarnings("unchecked")
public class MatrixView extends TableLayout implements View.OnClickListener, MatrixEditActions, MatrixEditor {
    private static final String TAG = "class_IidVFTzyhSjENxQRNfHxntCPeNE_U_";
    private final TableLayout.LayoutParams headerParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
            TableLayout.LayoutParams.MATCH_PARENT);

    private final TableLayout.LayoutParams cellParams = new TableLayout.LayoutParams(
            TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT);
    /**
     * Maps each number-cell view to its GridPoint; onClick and scrollToView look positions up
     * here, so it must be rebuilt whenever rows shift, as removeRow and setRow do.
     */
    private final HashMap positionMap = new HashMap();
    /**
     * Weak references to the row and column title labels, kept so setFontSize can resize them;
     * cleared references are skipped there.
     */
    private final ArrayList textViews = new ArrayList();
    private AppSettings settings;
    /**
     * Cell views indexed as [matrix row][matrix column], mirroring matrixData; null until the
     * first non-empty build.
     */
    private FormattedNumberView[][] cells;
    private OnCellClickListener cellClickListener;
    private Matrix matrixData;

    private ArrayList columnTitles = new ArrayList();
    private List rowTitles = new ArrayList();

    private boolean hasColumnTitles = false;
    private boolean hasRowTitles = false;

    /**
     * Number of child views above the first data row: 2 without column titles, 3 with them.
     */
    private int headerRowCount = 0;
    /**
     * Position of the highlighted cell, or null when none; the code reads its column field as the
     * first cells index and its row field as the second.
     */
    private GridPoint selectedIndex = null;
    /**
     * Optional scroll container; while it is null, selection never scrolls.
     */
    Scrollable scrollView;

    public MatrixView(Context context) {
        super(context);
        init(context, null);
    }

    public MatrixView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @SuppressLint("InflateParams")
    private void addHeaderRows() {
        // Reset because display2 removes all views before calling this, so the header starts again
        // at child index 0.
        headerRowCount = 0;
        // Titles use the same 0.7 scale of the settings font size as the cells, e.g. a setting of
        // 40 gives 28 px labels.
        float smallerSize = settings.getFontSize() * 0.7f;
        //header
        {
            int headerRow = headerRowCount;
            //add divider row
            addSpacerRow(headerRow, 1.0f);
            headerRowCount++;

            // The title row is added only when titles were set and non-empty, which is what makes
            // headerRowCount 2 or 3.
            if (hasColumnTitles && !columnTitles.isEmpty()) {
                TableRow titleRow = createRow();

                //spacer cell
                addSpacerCell(titleRow, 1.0f);

                //column titles
                for (Object ct : columnTitles) {
                    // Each entry must be a CharSequence or the cast below throws; every label is
                    // followed by a 1dp divider cell, like the number cells in data rows.
                    AutofitCalcLabel title = (AutofitCalcLabel) LayoutInflater.from(getContext())
                            .inflate(R.layout.matrix_title_cell, null);
                    title.setText((CharSequence) ct);
                    title.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallerSize);
                    titleRow.addView(title, createCellParams());
                    addSpacerCell(titleRow, 1.0f);
                    textViews.add(new WeakReference(title));
                }

                addView(titleRow, headerParams);
                headerRowCount++;
            }
            // The closing divider goes at headerRowCount, right after the title row when there is
            // one.
            addSpacerRow(headerRowCount, 1.0f);
            headerRowCount++;
        }
    }

    /**
     * create view to divide
     *
     * @param rowIndex - row index to add
     */
    private void addSpacerRow(int rowIndex, float height) {
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Converts the dp height to pixels for the screen density and truncates, e.g. 1dp at
        // density 2.0 gives 2 px.
        int heightPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, metrics);
        TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
                heightPx);
        // Inserting at rowIndex shifts every later child down by one.
        addView(ImageViewFactory.createDividerView(getContext(), TableRow.VERTICAL), rowIndex, layoutParams);
    }

    private void selectCell(int row, int column, boolean fromClickEvent) {
        // Nothing can be selected before the grid has been built.
        if (cells == null) {
            return;
        }
        // Clears the old highlight only if the old position still fits the grid, since removeRow
        // can shrink cells without resetting selectedIndex.
        if (selectedIndex != null && selectedIndex.column < getRowSize() && selectedIndex.row < getColSize()) {
            cells[selectedIndex.column][selectedIndex.row].setSelected(false);
        }

        // Out-of-range input, such as the -1, -1 sent by setSelected(false), clears the selection
        // without notifying the listener.
        if (row >= 0 && row < getRowSize() && column >= 0 && column < getColSize()) {
            selectedIndex = new GridPoint(row, column);

            FormattedNumberView newSelectedCell = cells[row][column];
            newSelectedCell.setSelected(true);

            // The listener receives the model's entry for the cell, read from matrixData, together
            // with the view.
            Row token = matrixData.get(row, column);
            if (cellClickListener != null) {
                cellClickListener.onCellClick(newSelectedCell, token, row, column, fromClickEvent);
            }
            scrollToView(newSelectedCell);
        } else {
            selectedIndex = null;
        }
    }

    /**
     * Builds the view row for matrix row row, inserts it at child index rowIndex and its divider
     * at rowIndex + 1, and fills cells[row] and positionMap for every column of cellData[row].
     */
    @SuppressLint("InflateParams")
    private void addDataRow(int row, int rowIndex, FormattedNumberView[][] cells, Row[][] cellData, float fontSize) {
        TableRow dataRow = createRow();

        //spacer cell
        addSpacerCell(dataRow, 1.0f);

        //row title
        if (hasRowTitles) {
            String title;
            // When rowTitles is shorter than the matrix the label is empty; entries must be
            // Strings.
            if (rowTitles.size() - 1 >= row) {
                title = (String) rowTitles.get(row);
            } else {
                title = "";
            }
            AutofitCalcLabel rowTitle = (AutofitCalcLabel) LayoutInflater.from(getContext())
                    .inflate(R.layout.matrix_title_cell, null);
            rowTitle.setText(title);
            rowTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
            // Width is set in pixels, not dp, so it does not follow screen density.
            rowTitle.setWidth(200);

            TableRow.LayoutParams childLayoutParam = createCellParams();
            childLayoutParam.gravity = Gravity.CENTER_VERTICAL;

            dataRow.addView(rowTitle, childLayoutParam);
            addSpacerCell(dataRow, 1.0f);

            textViews.add(new WeakReference(rowTitle));
            setColumnShrinkable(0, true);
        }

        //numbers
        for (int column = 0; column < cellData[row].length; column++) {
            FormattedNumberView child = (FormattedNumberView) LayoutInflater.from(getContext())
                    .inflate(R.layout.matrix_cell, null);

            //setup
            child.setFocusable(true);
            child.setClickable(true);
            // Loads the cell's tokens into the view for display and editing.
            child.insertToken(cellData[row][column]);
            // Clicks route to onClick, which maps the view back to its position.
            child.setOnClickListener(this);
            child.setTextSize(fontSize);

            //add to parent
            dataRow.addView(child, createCellParams());
            addSpacerCell(dataRow, 1.0f);

            cells[row][column] = child;
            // Registers only this row's cells; callers that shift other rows must rebuild the map
            // afterwards.
            positionMap.put(child, new GridPoint(row, column));
            // Tag such as [1;2] for row 1, column 2.
            child.setTag("[" + row + ";" + column + "]");
        }

        // Inserting at rowIndex pushes the following rows and dividers down.
        addView(dataRow, rowIndex, cellParams);


        //spacer
        addSpacerRow(rowIndex + 1, 1.0f);
    }

    private void init(Context context, AttributeSet attrs) {
        settings = new AppSettings(context);

        int column = -1, row = -1;
        TypedArray a = null;
        if (attrs != null) {
            // Attribute index 0 holds the column count and index 1 the row count, both -1 when
            // absent.
            a = context.obtainStyledAttributes(attrs, R.styleable.MatrixView);
            column = a.getInt(0, -1);
            row = a.getInt(1, -1);
            // Recycled at once because only the two ints are needed.
            a.recycle();
        }
        // In the layout editor a sample matrix is always shown, defaulting to 1 row by 3 columns,
        // with its first cell selected.
        if (isInEditMode()) {
            Matrix matrixData = MatrixTokenFactory.createMatrix(row > 0 ? row : 1, column > 0 ? column : 3);
            matrixData.resetValues();

            MatrixBaseToken matrixToken = MatrixTokenFactory.wrap(matrixData);
            setMatrix(matrixToken);
            setSelected(0, 0);
        } else if (row > 0 && column > 0) {
            // At runtime a matrix is built only when both counts are positive; otherwise the view
            // stays empty until setMatrix.
            Matrix token = MatrixTokenFactory.createMatrix(row, column);
            token.resetValues();
            MatrixBaseToken matrixToken = MatrixTokenFactory.wrap(token);
            setMatrix(matrixToken);
        }
    }

    private void scrollToView(final View view) {
        if (scrollView == null) {
            return;
        }
        // Offsetting an empty rect into this view's coordinates yields the cell's top-left corner
        // relative to the table.
        Rect rectangle = new Rect();
        offsetDescendantRectToMyCoords(view, rectangle);

        boolean needToScroll = false;
        GridPoint key = (GridPoint) positionMap.get(view);
        // A last-row cell reporting a zero offset is not scrolled to now; scrollFully is posted
        // 300 ms later instead.
        if (key != null && key.column == getRowSize() - 1 && rectangle.left == 0 && rectangle.top == 0) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollView.scrollFully(130, 0);
                }
            }, 300);
            return;
        }

        // Scrolls when the cell's top-left corner lies outside the visible window on either axis;
        // only that corner is checked, so a cell whose corner is on screen stays put.
        if (scrollView.getScrollY() > rectangle.top) needToScroll = true;
        if (scrollView.getScrollY() + scrollView.getHeight() < rectangle.top) needToScroll = true;
        if (scrollView.getScrollX() > rectangle.left) needToScroll = true;
        if (scrollView.getScrollX() + scrollView.getWidth() < rectangle.left) needToScroll = true;

        if (needToScroll) {
            scrollView.smoothScrollTo(rectangle.left, rectangle.top);
        }
    }

    /**
     * create view to divide
     *
     * @param row         - row
     * @param columnWidth - size
     */
    private void addSpacerCell(TableRow row, float columnWidth) {
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Width is 1dp converted to pixels, while height fills the row.
        int widthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, columnWidth, metrics);
        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(widthPx,
                TableLayout.LayoutParams.MATCH_PARENT);
        row.addView(ImageViewFactory.createDividerView(getContext(), TableRow.HORIZONTAL), layoutParams);
    }

    private void display2(Row[][] cells) {
        if (DebugLog.DEBUG)
            DebugLog.log(TAG, "display() called with: matrixToken = [" + Arrays.deepToString(cells) + "]");
        // Full rebuild: every child view, position entry, title reference and the selection are
        // dropped before the header is laid out again.
        removeAllViews();
        positionMap.clear();
        textViews.clear();
        selectedIndex = null;
        addHeaderRows();
        // With zero rows only the header views are shown and buildCells is skipped.
        if (cells.length == 0) {
            return;
        }
        //cell
        this.buildCells(cells);
        requestLayout();
        invalidate();
    }

    private void rebuildPositionMap() {
        positionMap.clear();
        if (cells == null) {
            return;
        }
        // Stores GridPoint(first index, second index), the same argument order addDataRow uses, so
        // onClick keeps resolving correctly after rows move.
        for (int column = 0; column < getRowSize(); column++) {
            for (int row = 0; row < getColSize(); row++) {
                positionMap.put(cells[column][row], new GridPoint(column, row));
            }
        }
    }

    /**
     * clean & build all cell
     *
     * @param cellItems - items
     */
    private void buildCells(Row[][] cellItems) {
        int rowSize = cellItems.length;
        // Column count comes from the first row, so cellItems must be non-empty and no row may be
        // longer than the first.
        int colSize = cellItems[0].length;
        float fontSize = settings.getFontSize() * 0.7f;
        cells = new FormattedNumberView[rowSize][colSize];
        //row
        for (int row = 0; row < rowSize; row++) {
            // Data row r goes to child index header count + 2r; e.g. with column titles (3 header
            // views) rows land at 3, 5, 7 and their dividers at 4, 6, 8.
            addDataRow(row, row * 2 + getHeaderViewCount(), cells, cellItems, fontSize);
        }
    }


    private TableRow createRow() {
        TableRow tableRow = new TableRow(getContext());
        TableRow.LayoutParams rowLayoutParams = new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT);
        tableRow.setLayoutParams(rowLayoutParams);
        return tableRow;
    }

    private TableRow.LayoutParams createCellParams() {
        TableRow.LayoutParams childLayoutParam = new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
        // Equal weight of 1 lets cells share the row's spare width evenly.
        childLayoutParam.weight = 1;
        return childLayoutParam;
    }

    private boolean isMatrixEmpty() {
        return this.cells == null || this.cells.length <= 0 || this.cells[0].length <= 0;
    }

    private int getHeaderViewCount() {
        return headerRowCount;
    }

    @Override
    public ExpressionEditor getCell(int row, int column) {
        // Indices must be in range; returns null only before the grid exists.
        if (cells != null) {
            return cells[row][column];
        }
        return null;
    }

    @Override
    @Marker
    public void removeRow(int rowIndex) {
        if (matrixData == null) {
            return;
        }
        // The model is updated first, even when the view has no grid yet.
        matrixData.removeRow(rowIndex);

        if (cells == null) {
            return;
        }

        // The inner arrays allocated here are replaced by the copied row references; rowIndex must
        // lie in 0 to cells.length - 1 or the copies throw.
        FormattedNumberView[][] newCells = new FormattedNumberView[cells.length - 1][getColSize()];//remove row
        //copy old value
        System.arraycopy(cells, 0, newCells, 0, rowIndex);
        //copy old value
        System.arraycopy(cells, rowIndex + 1, newCells, rowIndex, cells.length - rowIndex - 1);
        cells = newCells;

        final int headerViewCount = getHeaderViewCount();

        // The divider sits after the row, so it is removed first; removing the row first would
        // shift the divider to the row's old index. Example: with 2 header views, removing row 1
        // removes child 5 and then child 4.
        final int rootRemoveIndex = rowIndex * 2;
        //remove the spacer row
        removeViewAt(rootRemoveIndex + 1 + headerViewCount);
        //the row
        removeViewAt(rootRemoveIndex + headerViewCount);

        // Later rows moved up, so their stored positions are recomputed.
        rebuildPositionMap();
    }

    @Override
    @Marker
    public void setRow(int rowIndex, Row[] row) {
        if (matrixData == null) return;
        // The model gets the row first because addDataRow reads the new row's contents back from
        // matrixData.getCells().
        matrixData.insertRow(rowIndex, row);
        if (cells == null) return;
        // Width comes from the inserted row when the grid was empty, otherwise from the existing
        // rows.
        FormattedNumberView[][] newCells = new FormattedNumberView[cells.length + 1][cells.length == 0 ? row.length : getColSize()];
        //copy old value
        System.arraycopy(cells, 0, newCells, 0, rowIndex);
        //copy old value
        System.arraycopy(cells, rowIndex, newCells, rowIndex + 1, cells.length - rowIndex);


        // newCells[rowIndex] keeps its freshly allocated empty array, which addDataRow fills.
        cells = newCells;
        float smallerSize = settings.getFontSize() * 0.7f;

        // Inserting at rowIndex * 2 + header count places the row and its divider before the
        // former row rowIndex, keeping two views per matrix row.
        addDataRow(rowIndex, rowIndex * 2 + getHeaderViewCount(), cells, matrixData.getCells(), smallerSize);

        // Rows after the insertion moved down, so all stored positions are recomputed.
        rebuildPositionMap();
    }

    @Override
    public void setFontSize(int size) {
        // Applies the same 0.7 scale used when building, so a size of 50 gives 35 for cells and
        // labels alike.
        float fontSize = size * 0.7f;
        if (cells != null) {
            for (FormattedNumberView[] cellRow : cells) {
                for (FormattedNumberView child : cellRow) {
                    if (child != null) {
                        child.setTextSize(fontSize);
                    }
                }
            }
        }

        for (Object obj : textViews) {
            AutofitCalcLabel textView = (AutofitCalcLabel) ((WeakReference<View>) obj).get();
            if (textView != null) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
            }
        }
    }

    @Override
    public void moveLeft() {
        if (isMatrixEmpty()) {
            return;
        }
        // With nothing selected the first cell is chosen and no step is taken.
        if (selectedIndex == null) {
            setSelected(0, 0);
            return;
        }

        int oldColumn = selectedIndex.column;
        int oldRow = selectedIndex.row;

        int column;
        int row;

        // Steps forward along the second index, wrapping to the next first index and from the last
        // cell to the first; e.g. in a 2 by 3 grid (0, 2) goes to (1, 0) and (1, 2) to (0, 0).
        row = oldRow + 1;
        if (row >= getColSize()) {
            row = 0;
            column = oldColumn + 1;
            if (column >= getRowSize()) {
                column = 0;
            }
        } else {
            column = oldColumn;
        }
        setSelected(column, row);
    }

    @Override
    public void moveRight() {
        if (isMatrixEmpty()) {
            return;
        }
        if (selectedIndex == null) {
            // With nothing selected it starts at the last cell.
            setSelected(getRowSize() - 1, getColSize() - 1);
            return;
        }
        int oldColumn = selectedIndex.column;
        int oldRow = selectedIndex.row;

        int column;
        int row;

        // Mirror of moveLeft: in a 2 by 3 grid (1, 0) goes to (0, 2) and (0, 0) wraps to (1, 2).
        row = oldRow - 1;
        if (row < 0) {
            row = getColSize() - 1;
            column = oldColumn - 1;
            if (column < 0) {
                column = getRowSize() - 1;
            }
        } else {
            column = oldColumn;
        }
        setSelected(column, row);
    }

    @Override
    public void moveToStart() {
        // One moveLeft step, not a jump to the first cell.
        moveLeft();
    }

    @Override
    public void moveUp() {
        if (isMatrixEmpty()) {
            return;
        }

        if (selectedIndex == null) {
            setSelected(0, 0);
            return;
        }

        int oldColumn = selectedIndex.column;
        int oldRow = selectedIndex.row;

        int column;
        int row;
        // Moves to the previous first index in the same second index, wrapping from 0 to the last.
        column = oldColumn - 1;
        if (column < 0) {
            column = getRowSize() - 1;
        }
        row = oldRow;
        setSelected(column, row);
    }

    @Override
    public void moveDown() {
        if (isMatrixEmpty()) {
            return;
        }

        if (selectedIndex == null) {
            setSelected(0, 0);
            return;
        }

        int oldColumn = selectedIndex.column;
        int oldRow = selectedIndex.row;

        int column;
        int row;

        // Moves to the next first index, wrapping the last back to 0; e.g. with 3 rows, 2 goes to
        // 0.
        column = oldColumn + 1;
        if (column >= getRowSize()) {
            column = 0;
        }
        row = oldRow;
        setSelected(column, row);
    }


    @Override
    public void moveToEnd() {
        if (isMatrixEmpty()) {
            return;
        }

        if (selectedIndex == null) {
            setSelected(0, 0);
            return;
        }
        // Jumps to the last first index while keeping the second index.
        int column = getRowSize() - 1;
        int row = selectedIndex.row;
        setSelected(column, row);
    }

    @Override
    public void deleteSelected() {
        if (isMatrixEmpty()) {
            return;
        }
        if (selectedIndex == null) {
            setSelected(0, 0);
            return;
        }

        // Moves the selection to first index 0, keeping the second index; no value is cleared
        // here.
        int column = 0;
        int row = selectedIndex.row;
        setSelected(column, row);
    }

    @Override
    public void onClick(View v) {
        // Only number cells are registered in positionMap; other views are ignored.
        if (v instanceof FormattedNumberView) {
            GridPoint key = (GridPoint) positionMap.get(v);
            if (key != null) {
                // fromClickEvent is true here so the listener can tell taps from programmatic
                // selection.
                selectCell(key.column, key.row, true);
            }
        }
    }

    /**
     * @param columnTitles - title for each column
     */
    public void setColumnTitles(ArrayList columnTitles) {
        // A null list throws here and an empty list hides the title row; any call with a matrix
        // set redraws the whole table and drops the selection.
        hasColumnTitles = !columnTitles.isEmpty();
        this.columnTitles = columnTitles;
        if (matrixData != null) display2(matrixData.getCells());
    }

    /**
     * @return the width of row
     */
    public int getColSize() {
        // Returns 0 with no grid, while getRowSize returns -1 in that case; navigation relies on
        // isMatrixEmpty instead of these.
        if (cells != null && cells.length == 0) {
            return 0;
        }
        if (cells != null) {
            return cells[0].length;
        } else {
            return 0;
        }
    }

    /**
     * @return the displayed matrix
     */
    public Matrix getMatrixData() {
        return matrixData;
    }

    /**
     * @return the height of col
     */
    public int getRowSize() {
        if (cells == null) {
            return -1;
        }
        return cells.length;
    }

    public GridPoint getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * @param matrix - token to display
     */


    @Override
    public void setMatrix(Matrix matrix) {
        // The matrix must be non-null; the full rebuild clears the selection.
        this.matrixData = matrix;
        display2(matrixData.getCells());
    }

    @Override
    public void setMatrix(MatrixBaseToken matrix) {
        setMatrix(matrix.getMatrix());
    }

    public void setOnCellClickListener(OnCellClickListener listener) {
        this.cellClickListener = listener;
    }

    /**
     * @param rowTitles - title for each row
     */
    public void setRowTitles(List rowTitles) {
        // Same rules as setColumnTitles: null throws, empty hides the title labels, and a set
        // matrix is redrawn.
        hasRowTitles = !rowTitles.isEmpty();
        this.rowTitles = rowTitles;
        if (matrixData != null) display2(matrixData.getCells());
    }

    public void setScrollView(Scrollable scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void setSelected(int row, int column) {
        selectCell(row, column, false);
    }

    @Override
    public void setSelected(boolean b) {
        // This replaces View.setSelected without calling the superclass, so it moves the cell
        // selection rather than this view's own selected state; true selects the first cell unless
        // one is already selected, otherwise the selection is cleared.
        if (b) {
            if (selectedIndex != null) {
                return;
            }
            if (getRowSize() > 0 && getColSize() > 0) {
                setSelected(0, 0);
                return;
            }
        }
        setSelected(-1, -1);
    }

    @Override
    @Marker
    public void setValueAt(int row, int col, Result result, boolean select) {
        // Ignored until both the model and the grid exist.
        if (cells == null || matrixData == null) {
            // do nothing
        } else {
            // The model stores result.getItems() while the cell view shows
            // result.getDefaultItems().
            matrixData.setCell(row, col, result.getItems());
            cells[row][col].insertToken(result.getDefaultItems());
            if (select) {
                // Selecting here notifies the listener with fromClick false.
                setSelected(row, col);
            }
            requestLayout();
            invalidate();
        }
    }
}
