/*
 * Base class for operators that follow their operand. Every instance built from a symbol gets
 * POSTFIX associativity, and saveTo tags its attributes with tokenClass postfixOperator so that
 * OperatorFactory2.create can rebuild it.
 */
package casio.expr.operator;

import java.io.FileInputStream;
import java.io.ObjectStreamException;

import casio.expr.syntax.Associativity;
import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

public class PostfixOperator extends Operator {
	public PostfixOperator(Attributes a) {
		super(a);
	}

	public PostfixOperator(String symbol, TokenType type, int precedence) {
		// Passes a null operator string, so getOperatorString falls back to the symbol, as it does
		// for ! and %.
		this(symbol, null, type, precedence);
	}

	public PostfixOperator(String symbol, String operatorString, TokenType type, int precedence) {
		super(symbol, operatorString, type, precedence, Associativity.POSTFIX);
	}

	private FileInputStream inputStream() {
		return null;
	}

	@Override
	public void saveTo(Attributes a) {
		// The base keys are written first; the postfixOperator tag lets create rebuild a plain
		// PostfixOperator for types it does not switch on, such as OPERATOR_POSTFIX_D.
		super.saveTo(a);
		a.put("tokenClass", "postfixOperator");
	}

	@Override
	public Object clone() {
		return copy();
	}

	@Override
	public PostfixOperator copy() {
		return (PostfixOperator) super.copy();
	}

	public ObjectStreamException streamException() {
		return null;
	}
}
