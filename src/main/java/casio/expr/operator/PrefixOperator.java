/*
 * Base class for operators written before their operand, such as the negative sign; every instance
 * built from a symbol gets PREFIX associativity. saveTo adds tokenClass prefixOperator after the
 * base keys, so OperatorFactory2.create can rebuild a plain PrefixOperator for types it does not
 * switch on. The helper methods here return null.
 */
package casio.expr.operator;

import java.io.FileOutputStream;
import java.io.FilterReader;
import java.io.IOException;
import java.math.BigDecimal;

import casio.expr.syntax.Associativity;
import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

public class PrefixOperator extends Operator {
	protected FilterReader reader;
	private IOException ioException;
	private FileOutputStream output;
	private ClassFormatError formatError;

	public PrefixOperator(Attributes a) {
		super(a);
	}

	/**
	 * Protected, so only subclasses and this package can build one from a symbol; outside them,
	 * the public route is the Attributes constructor.
	 */
	protected PrefixOperator(String symbol, TokenType type, int precedence) {
		// A null operator string makes display and saving fall back to the symbol.
		this(symbol, null, type, precedence);
	}

	protected PrefixOperator(String symbol, String operatorString, TokenType type, int precedence) {
		super(symbol, operatorString, type, precedence, Associativity.PREFIX);
	}

	private ExceptionInInitializerError initializerError() {
		return null;
	}

	@Override
	public void saveTo(Attributes a) {
		super.saveTo(a);
		a.put("tokenClass", "prefixOperator");
	}

	protected BigDecimal bigDecimal() {
		return null;
	}

	protected FileOutputStream outputStream() {
		return null;
	}
}
