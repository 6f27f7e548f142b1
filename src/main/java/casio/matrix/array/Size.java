/*
 * Immutable row and column count with value equality; for example, 2 rows and 3 columns hash to 2
 * * 31 + 3 = 65.
 */
package casio.matrix.array;

public class Size {
    private final int rows;
    private final int cols;

    public Size(int rows, int cols) {
        this.rows = rows;
        this.cols = cols;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Size)) return false;
        Size size = (Size) o;
        if (rows != size.rows) return false;
        return cols == size.cols;
    }

    @Override
    public int hashCode() {
        return rows * 31 + cols;
    }
}
