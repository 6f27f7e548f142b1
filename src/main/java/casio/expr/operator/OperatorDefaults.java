/*
 * Supplies a non-associative dot-product token with symbol ·, operator string . and precedence
 * 130, between × and P; create returns null for any input.
 */
package casio.expr.operator;

import casio.expr.syntax.Associativity;
import casio.expr.syntax.TokenType;
import casio.expr.syntax.Token;
import casio.matrix.array.Attributes;

public class OperatorDefaults {
	protected Exception exception;
	protected Boolean flag;
	protected Math math;

	public static InfixOperator dotProduct() {
		return new InfixOperator("\u00b7", ".", TokenType.OPERATOR_DOT_PRODUCT, 130, Associativity.NONE);
	}

	public static Token create(TokenType type, Attributes a) {
		return null;
	}

	public AbstractMethodError abstractError;
}
