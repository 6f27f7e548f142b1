/*
 * Builds the addition token with + as symbol and operator string at precedence 110; unlike
 * subtraction, it is declared non-associative.
 */
package casio.expr.operator;

import casio.expr.syntax.Associativity;
import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

class PlusOperator extends InfixOperator {
	PlusOperator(Attributes a) {
		super(a);
	}

	PlusOperator() {
		super("+", "+", TokenType.OPERATOR_PLUS, 110, Associativity.NONE);
	}
}
