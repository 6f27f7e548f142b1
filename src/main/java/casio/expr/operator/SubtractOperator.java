/*
 * Builds the subtraction token at precedence 110 like +; it is left-associative, so a-b-c groups
 * as (a-b)-c.
 */
package casio.expr.operator;

import casio.expr.syntax.Associativity;
import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

class SubtractOperator extends InfixOperator {
	SubtractOperator(Attributes a) {
		super(a);
	}

	SubtractOperator() {
		super("-", "-", TokenType.OPERATOR_SUBTRACT, 110, Associativity.LEFT_ASSOCIATIVE);
	}
}
