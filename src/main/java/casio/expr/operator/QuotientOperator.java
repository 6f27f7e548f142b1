/*
 * Builds the infix ÷R token at precedence 120, left-associative, on the same level as division and
 * mod.
 */
package casio.expr.operator;

import casio.expr.syntax.Associativity;
import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

class QuotientOperator extends InfixOperator {
	QuotientOperator(Attributes a) {
		super(a);
	}

	QuotientOperator() {
		super("÷R", TokenType.OPERATOR_QUOTIENT, 120, Associativity.LEFT_ASSOCIATIVE);
	}
}
