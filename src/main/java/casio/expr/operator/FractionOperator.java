/*
 * Builds the fraction token from an empty symbol and the operator string /, and blocks deleting it
 * or placing the caret before or after it.
 */
package casio.expr.operator;

import casio.expr.syntax.Associativity;
import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

class FractionOperator extends InfixOperator {
	FractionOperator(Attributes a) {
		super(a);
	}

	FractionOperator() {
		super("", "/", TokenType.OPERATOR_FRACTION, 120, Associativity.LEFT_ASSOCIATIVE);
		setCanDelete(false);
		setCanPutCursorAfter(false);
		setCanPutCursorBefore(false);
	}

	@Override
	public FractionOperator copy() {
		return (FractionOperator) super.copy();
	}

	@Override
	public Object clone() {
		return copy();
	}

	/**
	 * Fixed to /, so a token restored from attributes with an absent or different operator string
	 * still reads as /, as toString does.
	 */
	@Override
    public String getOperatorString() {
		return "/";
    }

	@Override
    public String toString() {
		return "/";
    }
}
