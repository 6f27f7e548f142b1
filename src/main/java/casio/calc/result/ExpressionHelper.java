/*
 * Builds a function call around an expression in two parallel forms, the token row and its text,
 * and evaluates it. It also gathers argument tokens from a row, including those inside matrix
 * cells. The two forms must stay in step, so each token added to the row has a matching piece of
 * text.
 */
package casio.calc.result;

import casio.calc.engine.MathEvaluator;
import casio.config.EvaluateConfig;
import casio.engine.matrix.Result;
import casio.calc.formula.FormulaUtils;
import casio.f.d.bracket.BracketFactory;
import casio.expr.tokens.variable.ArgumentFactory;
import casio.expr.tokens.variable.BaseExpression;
import casio.function.node.FunctionFactory;
import casio.function.node.FunctionNode;
import casio.matrix.array.Matrix;
import casio.matrix.array.Row;
import casio.matrix.token.MatrixBaseToken;
import casio.expr.syntax.Tokens;
import casio.expr.syntax.Token;

import java.io.StringReader;
import java.util.Set;
import java.util.TreeSet;

public class ExpressionHelper {
    protected StringReader altReader;
    protected StackOverflowError stackError;
    protected StringReader reader;
    public NumberFormatException formatError;

    public static Result evaluate(Row row, String expr,
                                  EvaluateConfig config, FunctionNode functionNode) {
        // Wraps without extra arguments, so applying f to x+1 gives f(x+1).
        return evaluateWithArgs(row, expr, config, functionNode, null);
    }

    /**
     * Wraps the expression in a call of the given function, with the optional extra arguments, and evaluates it.
     */
    public static Result evaluateWithArgs(Row row, String expr, EvaluateConfig config, FunctionNode function,
                                          Token[] args) {
        // Works on a copy so the caller's row is left unchanged.
        row = row.copy();
        StringBuilder expression = new StringBuilder(expr);

        // The row gets a function token and an opening bracket, and the text gets the same display
        // text and "(". For Simplify over x+1, both then read Simplify(x+1.
        row.insertAll(0, new Token[]{
                FunctionFactory.createPlainFunction(function.getDisplayText()),
                BracketFactory.parenthesesOpen()});
        expression.insert(0, function.getDisplayText() + "(");

        if (args != null) {
            // Each extra argument adds a separator and the token to the row, and a comma and the
            // token's text to the string. With args {x}, D(x^2 becomes D(x^2,x.
            for (Token arg : args) {
                row.append(Tokens.newSeparatorBuilder());
                row.append(arg);

                expression.append(",");
                expression.append(FormulaUtils.toText(new Row(new Token[]{arg}), config));
            }
        }
        // The row and the text are closed together, keeping their brackets balanced.
        row.add(BracketFactory.parenthesesClose());
        expression.append(")");

        return MathEvaluator.evaluateExpression(row, expression.toString(), config, false);
    }

    /**
     * Returns a sorted set of argument tokens, with duplicates merged. The TreeSet orders by
     * natural ordering, so a token that is not Comparable makes add throw ClassCastException.
     */
    public static Set collectFunctions(Row row) {
        TreeSet result = new TreeSet<>();
        for (Token token : row) {
            if (token instanceof MatrixBaseToken) {
                // Each matrix cell is itself a row, so the method recurses into every cell and
                // merges what it finds.
                Matrix matrix = ((MatrixBaseToken) token).getMatrix();
                for (int i = 0; i < matrix.getRows(); i++) {
                    for (int j = 0; j < matrix.getCols(); j++) {
                        result.addAll(collectFunctions(matrix.get(i, j)));
                    }
                }
                continue;
            }
            if (token instanceof BaseExpression) {
                BaseExpression f1 = (BaseExpression) token;
                // Only tokens that ArgumentFactory accepts as arguments are kept; all others are
                // skipped.
                if (ArgumentFactory.isArgument(f1))
                    result.add(f1);
            }
        }

        return result;
    }

    public ArithmeticException getArithmeticError() {
        return null;
    }
}
