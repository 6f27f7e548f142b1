/*
 * Turns names into variable expressions through the inherited ArgumentFactory.create and holds the
 * fixed name sets for ten matrix slots and six list slots. Only createMatrix does more: it makes
 * sure the named variable holds a matrix token tagged with that name.
 */
package ti84.c.a.b.tables;

import casio.matrix.token.MatrixBaseToken;
import casio.matrix.token.MatrixTokenFactory;
import casio.expr.tokens.variable.ArgumentFactory;
import casio.expr.tokens.variable.BaseExpression;
import casio.matrix.array.Matrix;
import casio.matrix.array.Row;

public class NameTables extends ArgumentFactory {
    private static final String[] MATRIX_NAMES = {"[A]", "[B]", "[C]", "[D]", "[E]", "[F]", "[G]",
            "[H]", "[I]", "[J]"};
    private static final String[] LIST_NAMES = {"L1", "L2", "L3", "L4", "L5", "L6"};

    public static BaseExpression createMatrix(String name) {
        BaseExpression expression = create(name);

        Row result = expression.evaluate();
        // An empty evaluated row, or one whose first token is not a matrix, gets its stored value
        // replaced by a one-token row holding a reset 3x3 matrix.
        if (result.isEmpty() || !(result.first() instanceof MatrixBaseToken)) {
            // no matrix stored yet: start with an empty 3x3 one
            Row newResult = new Row();

            Matrix matrix = new Matrix(3, 3);
            matrix.resetValues();
            MatrixBaseToken token = MatrixTokenFactory.wrap(matrix);
            token.setSymbol(name);
            newResult.add(token);

            expression.setValue(newResult);
        } else {
            MatrixBaseToken matrixToken = (MatrixBaseToken) result.first();
            // An existing matrix keeps its contents; only its symbol is set, so the token shows
            // the name it was requested under.
            matrixToken.setSymbol(name);
        }

        return expression;
    }

    /**
     * Equations and lists need no setup beyond ArgumentFactory.create, unlike matrices.
     */
    public static BaseExpression createEquation(String name) {
        return create(name);
    }

    public static BaseExpression createList(String name) {
        BaseExpression token = create(name);
        return token;
    }

    /**
     * Returns the shared array itself, so writing into it changes the names every later caller
     * sees.
     */
    public static String[] getListNames() {
        return LIST_NAMES;
    }

    public static String[] getMatrixNames() {
        return MATRIX_NAMES;
    }
}
