/*
 * Mutable, serializable grid coordinate with value equality on column and row. x maps to column
 * and y to row in both the constructor and setPosition. Because the fields are public and mutable,
 * changing a point held in a hash set or map key changes its hash code and loses the entry.
 */
package casio.r.matrix;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FilterReader;
import java.io.Serializable;

public class GridPoint implements Serializable {
    protected FileDescriptor descriptor;
    private ExceptionInInitializerError initializerError;
    public int row;
    public int column;

    /**
     * Arguments come as (x, y), so GridPoint(2, 3) is column 2, row 3.
     */
    public GridPoint(int x, int y) {
        this.column = x;
        this.row = y;
    }

    private IllegalArgumentException argumentError() {
        return null;
    }

    protected ByteArrayOutputStream outputStream() {
        return null;
    }

    public void setPosition(int x, int y) {
        this.column = x;
        this.row = y;
    }

    public AssertionError assertionError() {
        return null;
    }

    public FilterReader reader() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof means a subclass instance is never equal to a plain
        // GridPoint with the same coordinates.
        if (o == null || getClass() != o.getClass()) return false;

        GridPoint point = (GridPoint) o;

        if (column != point.column) return false;
        return row == point.row;
    }

    @Override
    public int hashCode() {
        int result = column;
        // Column 2, row 3 gives 31 * 2 + 3 = 65, so (3, 2) gives 96 and swapped coordinates hash
        // apart.
        result = 31 * result + row;
        return result;
    }

    @Override
    public String toString() {
        // Prints column first, matching the (x, y) order of the constructor.
        return "Point(" + column + ", " + row + ")";
    }
}
