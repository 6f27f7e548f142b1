/*
 * Builds token rows for a square root, an isurd call and a fraction by wrapping the caller's rows
 * between new bracket, separator and operator tokens. The last two builders also register those
 * wrapper tokens with one another through linkTokens.
 */
package casio.f.a.lists;

import casio.f.d.bracket.Bracket;
import casio.f.d.bracket.BracketFactory;
import casio.function.node.FunctionFactory;
import casio.function.node.FunctionNode;
import casio.expr.operator.InfixOperator;
import casio.expr.operator.OperatorFactory2;
import casio.expr.syntax.Tokens;
import casio.expr.syntax.Token;
import casio.matrix.array.Row;

import java.io.ObjectOutputStream;
import java.nio.CharBuffer;

public class ExpressionBuilder {
    /**
     * The order is function token, sqrt open bracket, every token of expression, then sqrt close.
     * Unlike the other builders, no tokens are linked here. An empty expression yields just the
     * three wrapper tokens.
     */
    public static Row buildSqrt(Row expression) {
        Row out = new Row();
        out.add(FunctionFactory.createSqrt());
        out.add(BracketFactory.sqrtOpen());
        out.addAll(expression);
        out.add(BracketFactory.sqrtClose());
        return out;
    }

    /**
     * Builds the following expression:
     * isurd(expr1, expr2)
     *
     * @param expr1 the contents for the first expression
     * @param expr2 the contents for the second expression
     * @return the built expression
     */
    static Row buildChain(Row expr1, Row expr2) {
        final FunctionNode functionToken = FunctionFactory.createISurd();
        final Bracket bracket = BracketFactory.intOpen();
        final Bracket close = BracketFactory.intClose();
        final Token openTerm = BracketFactory.termOpen();
        final Token closeTerm = BracketFactory.termClose();
        final Token comma = Tokens.newTermSeparator();
        final Token openTerm2 = BracketFactory.termOpen();
        final Token closeTerm2 = BracketFactory.termClose();
        // The bracket is linked to the function token and the six other wrapper tokens, but not to
        // any token of expr1 or expr2. The argument order differs from the row order, where the
        // bracket comes right after the function token.
        bracket.linkTokens(functionToken, openTerm, closeTerm, comma, openTerm2, closeTerm2, close);
        // For an expr1 of two tokens and an expr2 of one, the row is functionToken, bracket,
        // openTerm, 2 tokens, closeTerm, comma, openTerm2, 1 token, closeTerm2, close: eleven
        // tokens in all, or eight with both inputs empty.
        return new Row()
                .append(functionToken)
                .append(bracket)
                .append(openTerm)
                .appendAll(expr1)
                .append(closeTerm)
                .append(comma)
                .append(openTerm2)
                .appendAll(expr2)
                .append(closeTerm2)
                .append(close);
    }

    /**
     * Builds the following expression
     * 1. fractionOpen
     * 2. openTerm
     * 3. ...fracTop...
     * 4. closeTerm
     * 5. fractionOperator
     * 6. openTerm
     * 7. ...fracBottom...
     * 8. closeTerm
     * 9. fractionClose.
     *
     * @param fracTop    the contents for top fraction
     * @param fracBottom the contents for bottom fraction
     * @return the new expression.
     */
    public static Row buildProduct(Row fracTop, Row fracBottom) {
        // Separate term open and close pairs are made for the top and the bottom; reusing one pair
        // would put the same token object into the row twice.
        final Bracket fractionOpen = BracketFactory.fractionOpen();
        Token openTerm = BracketFactory.termOpen();
        final Token closeTerm = BracketFactory.termClose();
        final InfixOperator fractionOperator = OperatorFactory2.fractionOperator();
        Token openTerm2 = BracketFactory.termOpen();
        final Token closeTerm2 = BracketFactory.termClose();
        final Bracket fractionClose = BracketFactory.fractionClose();

        Row row = new Row();
        row.add(fractionOpen);
        row.add(openTerm);
        row.addAll(fracTop);
        row.add(closeTerm);
        row.add(fractionOperator);
        row.add(openTerm2);
        row.addAll(fracBottom);
        row.add(closeTerm2);
        row.add(fractionClose);

        // Here linking is done on openTerm rather than on the fraction bracket, unlike buildChain,
        // and it covers the six other wrapper tokens.
        openTerm.linkTokens(fractionOpen, closeTerm, fractionOperator, openTerm2, closeTerm2, fractionClose);
        // Only this first term opener is marked deletable; openTerm2 and the other wrappers are
        // left as the factory made them.
        openTerm.setTokenDeletable(true);

        return row;
    }

    private CharSequence getText() {
        return null;
    }

    private CharBuffer getCharBuffer() {
        return null;
    }

    public ObjectOutputStream getOutputStream() {
        return null;
    }
}
