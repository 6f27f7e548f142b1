/*
 * Builds the postfix ! token at precedence 180; it has no operator string, so its symbol is the
 * display text.
 */
package casio.expr.operator;

import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

class FactorialOperator extends PostfixOperator {
	FactorialOperator(Attributes a) {
		super(a);
	}

	FactorialOperator() {
		super("!", TokenType.OPERATOR_FACTORIAL, 180);
	}
}
