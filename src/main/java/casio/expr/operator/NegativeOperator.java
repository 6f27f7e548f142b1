/*
 * Builds the prefix minus token at precedence 160, which binds tighter than + and - at 110 and
 * looser than ^ at 170.
 */
package casio.expr.operator;

import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

class NegativeOperator extends PrefixOperator {
	NegativeOperator(Attributes a) {
		super(a);
	}

	NegativeOperator() {
		super("-", "-", TokenType.OPERATOR_NEGATIVE, 160);
	}
}
