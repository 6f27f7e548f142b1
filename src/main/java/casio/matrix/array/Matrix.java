/*
 * Stores a rectangular grid of Row token lists in a Row[][] and supports building, reshaping and
 * serialising it. Grids come from sizes, number arrays, an existing array, or an Attributes map
 * whose "row", "col" and "value" layout matches what writeTo produces, each cell passing through
 * TokenParser or TokenWriter. The column count is always read from the first row's length, so
 * methods that add or drop rows build every row at that width. Several methods hand out or adopt
 * the live array, and copies share Row objects, so edits made through one holder show in the
 * others.
 */
package casio.matrix.array;

import casio.expr.tokens.DigitTokens;
import casio.expr.tokens.NumberToken;
import casio.token.io.TokenNotFoundException;
import casio.token.io.TokenParser;
import casio.token.io.TokenWriter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Matrix implements Serializable, Cloneable {
    private Row[][] cells;

    /**
     * Each cell gets its own empty Row, so filling one cell in place never affects another.
     */
    public Matrix(int rows, int cols) {
        cells = new Row[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                cells[i][j] = new Row();
            }
        }
    }

    public Matrix(Attributes attribute) {
        TokenParser tokenParser = new TokenParser();
        // The "value" list must hold at least row entries, each a List of at least col Attributes;
        // a wrong type throws TokenNotFoundException, a list that is too short throws
        // IndexOutOfBoundsException, and extra entries are ignored.
        attribute.requireKeys("row", "col", "value");
        int rows = attribute.getInt("row");
        int cols = attribute.getInt("col");
        List value = attribute.getArray("value");
        // The grid is built in a local array and assigned to the field only after every cell
        // parses.
        Row[][] cells = new Row[rows][cols];
        for (int i = 0; i < rows; i++) {
            if (!(value.get(i) instanceof List)) {
                throw new TokenNotFoundException(attribute);
            }
            List rowValue = (List) value.get(i);
            for (int k = 0; k < cols; k++) {
                if (!(rowValue.get(k) instanceof Attributes)) {
                    throw new TokenNotFoundException(attribute);
                }
                Attributes cellValue = (Attributes) rowValue.get(k);
                cells[i][k] = tokenParser.parseTokens(cellValue);
            }
        }
        this.cells = cells;
    }

    /**
     * values needs at least one row; the first row's length sets the width, so a shorter later row
     * throws ArrayIndexOutOfBoundsException and a longer one is cut.
     */
    public Matrix(double[][] values) {
        cells = new Row[values.length][values[0].length];
        for (int i = 0; i < values.length; i++) {
            for (int j = 0; j < values[0].length; j++) {
                cells[i][j] = new Row(new NumberToken(Double.valueOf(values[i][j])));
            }
        }
    }

    public Matrix(int[][] values) {
        // Unlike the double[][] form, an empty array gives a 0 by 0 grid instead of failing on
        // values[0].
        if (values.length == 0) {
            cells = new Row[0][0];
        } else {
            cells = new Row[values.length][values[0].length];
            for (int i = 0; i < values.length; i++) {
                for (int j = 0; j < values[0].length; j++) {
                    cells[i][j] = new Row(new NumberToken(Integer.valueOf(values[i][j])));
                }
            }
        }
    }

    public Matrix(Row[][] cells, boolean copy) {
        // clone copies only the outer array, so with copy set the inner Row[] arrays and Row
        // objects stay shared with the caller.
        this.cells = copy ? cells.clone() : cells;
    }

    public Row get(int row, int col) {
        return cells[row][col];
    }

    public void set(int row, int col, Row value) {
        // Stores the result of simplified() rather than value itself, unlike setCell, which stores
        // the given Row unchanged.
        cells[row][col] = value.simplified();
    }

    public void setCellList(int row, int col, List cellList) {
        cells[row][col] = new Row(cellList);
    }

    public void insertRow(int rowAt, Row[] rowValue) {
        // On an empty grid the new row sets the width; otherwise rowValue must hold at least
        // getCols() entries or the copy throws, and extra entries are dropped. rowAt must be
        // between 0 and the row count.
        Row[][] newCells = new Row[cells.length + 1][cells.length == 0 ? rowValue.length : getCols()];
        System.arraycopy(cells, 0, newCells, 0, rowAt);
        System.arraycopy(cells, rowAt, newCells, rowAt + 1, cells.length - rowAt);
        int length = cells.length == 0 ? rowValue.length : getCols();
        Row[] value1 = new Row[length];
        System.arraycopy(rowValue, 0, value1, 0, length);

        newCells[rowAt] = value1;
        this.cells = newCells;
    }

    public void copyFrom(Matrix other) {
        if (other == null) return;

        // Only the outer array is cloned, so both matrices share row arrays and Row objects.
        cells = other.cells.clone();
    }

    public void fillEmpty(Row value) {
        Row[][] cells = this.cells;
        for (Row[] cellRow : cells) {
            for (Row cell : cellRow) {
                if (cell.isEmpty()) {
                    // Empty cells are refilled in place, so any other holder of the same Row
                    // object sees the new tokens.
                    cell.replaceWith(value.simplified());
                }
            }
        }
    }

    /**
     * Writes the same "row", "col" and "value" layout that the Attributes constructor reads, so
     * writing and reading back rebuilds the grid.
     */
    public void writeTo(Attributes attribute) {
        TokenWriter tokenWriter = new TokenWriter();
        attribute.put("row", getRows());
        attribute.put("col", getCols());
        List<List> rows = new ArrayList();
        for (int i = 0; i < getRows(); i++) {
            List<Object> col = new ArrayList();
            for (int k = 0; k < getCols(); k++) {
                Row row = get(i, k);
                Attributes cellAttr = new Attributes();
                tokenWriter.writeTokens(row, cellAttr);
                col.add(cellAttr);
            }
            rows.add(col);
        }
        attribute.put("value", rows);
    }

    public void setCells(Row[][] cells) {
        this.cells = cells.clone();
    }

    public Row[] getRow(int row) {
        return cells[row];
    }

    public Row[][] getCells() {
        return cells;
    }

    public int rowCount() {
        return cells.length;
    }

    public void removeRow(int rowAt) {
        // On a grid with no rows the new length is -1, and creating the array throws
        // NegativeArraySizeException.
        Row[][] newCells = new Row[cells.length - 1][getCols()];
        System.arraycopy(cells, 0, newCells, 0, rowAt);
        System.arraycopy(cells, rowAt + 1, newCells, rowAt, cells.length - rowAt - 1);
        this.cells = newCells;
    }

    /**
     * Example: resizing 2x2 to 3x4 widens both rows to 4, filling columns 2 and 3 with new empty
     * Rows, and then appends one row of 4 empty Rows; shrinking removes rows from the bottom.
     */
    public void resize(int rows, int cols) {
        int oldRows = getRows();
        // adjust the width of every existing row first, then add or drop rows
        if (getCols() != cols) {
            for (int i = 0; i < oldRows; i++) {
                Row[] oldRow = cells[i];
                cells[i] = new Row[cols];
                for (int k = 0; k < cols; k++) {
                    if (k >= oldRow.length) {
                        cells[i][k] = new Row();
                    } else {
                        cells[i][k] = oldRow[k];
                    }
                }
            }
        }
        if (rows > getRows()) {
            // Counts from oldRows because the width pass never changes the number of rows;
            // insertRow gets the new width from getCols, or, on an empty grid, from rowArr.
            for (int i = 1; i <= rows - oldRows; i++) {
                Row[] rowArr = new Row[cols];
                for (int j = 0; j < rowArr.length; j++) {
                    rowArr[j] = Row.empty();
                }
                insertRow(getRows(), rowArr);
            }
        } else if (rows < oldRows) {
            while (getRows() > rows) {
                removeRow(getRows() - 1);
            }
        }
    }

    public void setCell(int row, int col, Row cellRow) {
        cells[row][col] = cellRow;
    }

    public void shallowCopyFrom(Matrix other) {
        if (other == null) return;
        this.cells = other.cells;
    }

    public void fillAll(Row value) {
        for (int i = 0; i < getRows(); i++) {
            for (int k = 0; k < getCols(); k++) {
                // simplified() runs once per cell, so each cell receives its own result.
                this.cells[i][k] = value.simplified();
            }
        }
    }

    public void wrap(Row[][] cellsRow) {
        this.cells = cellsRow;
    }

    public void resetValues() {
        for (Row[] cellRows : cells) {
            for (Row cell : cellRows) {
                // Each existing Row is changed in place to hold one zero token, so shared Row
                // objects change everywhere they are held.
                cell.setSingle(DigitTokens.zero());
            }
        }
    }

    public Object clone() {
        return copy();
    }

    public Row[][] getCellTable() {
        return cells;
    }

    /**
     * Width comes from row 0 only; a grid with no rows reports {0, 0}.
     */
    public int[] getSize() {
        int rows = rowCount();
        if (rows > 0)
            return new int[]{rows, getRow(0).length};
        else
            return new int[]{0, 0};
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Matrix)) return false;
        Matrix matrix = (Matrix) o;
        // deepEquals compares Rows with ArrayList equality, so two matrices are equal when they
        // hold equal tokens at every position.
        return Arrays.deepEquals(this.getCells(), matrix.getCells());
    }

    public int getRows() {
        return getSize()[0];
    }

    public int getCols() {
        return getSize()[1];
    }

    public Size getDimensions() {
        return new Size(getRows(), getCols());
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(getCells());
    }

    public Matrix copy() {
        try {
            // Object.clone copies field references only, so the copy shares this matrix's cells
            // array; edits through either one show in both.
            return (Matrix) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String toString() {
        return "ArrayExpression{" +
                "array=" + Arrays.deepToString(cells) +
                '}';
    }
}
