/*
 * Builds the infix mod token at precedence 120, the same level as ÷ and ×, associating left.
 */
package casio.expr.operator;

import casio.expr.syntax.Associativity;
import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

class ModOperator extends InfixOperator {
	ModOperator(Attributes a) {
		super(a);
	}

	ModOperator() {
		super("mod", TokenType.OPERATOR_MOD, 120, Associativity.LEFT_ASSOCIATIVE);
	}
}
