/*
 * Builds the division token with symbol ÷ and operator string /, which Operator returns for
 * display and saving; its precedence is 120 and it is left-associative.
 */
package casio.expr.operator;

import casio.expr.syntax.Associativity;
import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

class DivideOperator extends InfixOperator {
    DivideOperator(Attributes a) {
        super(a);
    }

    DivideOperator() {
        super("÷", "/", TokenType.OPERATOR_DIV, 120, Associativity.LEFT_ASSOCIATIVE);
    }
}
