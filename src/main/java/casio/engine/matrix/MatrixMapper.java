/*
 * Turns a matrix result into a display row. buildItems passes every cell of the result's matrix
 * through formatCell with the caller's number settings and wraps the new matrix in a single vector
 * token. The constructor forwards to MatrixResult, and the remaining helper methods return null.
 */
package casio.engine.matrix;

import java.io.FilterWriter;
import java.nio.CharBuffer;

import casio.expr.syntax.Token;
import casio.expr.tokens.vector.VectorFactory;
import casio.matrix.token.MatrixBaseToken;
import casio.matrix.array.Matrix;
import casio.matrix.array.Row;
import casio.settings.NumberSettings;

public class MatrixMapper extends MatrixResult {
    protected SecurityException error;
    public Cloneable payload;
    private FilterWriter writer;

    public MatrixMapper(MatrixBaseToken token, org.matheclipse.core.interfaces.IAST context) {
        super(token, context);
    }

    private CharBuffer emptyBuffer() {
        return null;
    }

    @Override
    public Row buildItems(NumberSettings numberSettings) {
        // Reads from a copy of the stored matrix and writes each formatted cell into a fresh
        // matrix of the same size.
        Matrix input = getMatrix().getMatrix().copy();
        Matrix result = new Matrix(input.getRows(), input.getCols());
        // convert every cell with the given number settings
        for (int r = 0; r < input.getRows(); r++) {
            for (int c = 0; c < input.getCols(); c++) {
                Row cell = input.get(r, c);
                cell = formatCell(cell, numberSettings);
                result.setCell(r, c, cell);
            }
        }
        Token matrixResult = VectorFactory.createVector(result);
        return new Row(new Token[]{matrixResult});
    }

    protected Void unusedResult() {
        return null;
    }
}
