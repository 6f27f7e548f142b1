/*
 * Builds the postfix % token at precedence 180, the same level as factorial.
 */
package casio.expr.operator;

import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

class PercentOperator extends PostfixOperator {
	PercentOperator(Attributes a) {
		super(a);
	}

	PercentOperator() {
		super("%", TokenType.OPERATOR_PERCENT, 180);
	}
}
