/*
 * Holds static checks on token rows. isNumberRow is true only for a row of exactly one
 * NumberToken, so an empty row gives false.
 */
package casio.calc.engine.matrix;

import casio.expr.tokens.NumberToken;
import casio.matrix.array.Row;

/**
 * Checks on rows that hold matrix entries or results.
 */
public class MatrixUtils {

    private MatrixUtils() {
    }

    /**
     * Whether the row is a single number.
     */
    public static boolean isNumberRow(Row row) {
        return row.size() == 1 && row.get(0) instanceof NumberToken;
    }
}
