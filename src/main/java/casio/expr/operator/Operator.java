package casio.expr.operator;

import java.nio.IntBuffer;

import casio.expr.syntax.Associativity;
import casio.expr.syntax.TokenType;
import casio.expr.syntax.Token;
import casio.matrix.array.Attributes;

/**
 * Base class of operator tokens. When an operatorString is set it is used for
 * display and saved with the token; otherwise the symbol is used.
 *
 * @see InfixOperator
 * @see PrefixOperator
 * @see PostfixOperator
 */
public abstract class Operator extends Token {
	public static final String OPERATOR_STRING_KEY = "operatorString";

	protected RuntimeException runtimeException;
	protected OutOfMemoryError outOfMemoryError;
	protected Runtime runtime;
	protected IntBuffer buffer;
	private String operatorString;

	public Operator(Attributes a) {
		super(a);
        // The key is read only when present, so a token saved without it falls back to its symbol.
        if (a.hasKey(OPERATOR_STRING_KEY))
            operatorString = a.getString(OPERATOR_STRING_KEY);
    }

	protected Operator(String symbol, TokenType type, int precedence) {
		// The symbol is also used as the operator string, with no associativity.
		this(symbol, symbol, type, precedence, Associativity.NONE);
	}

	protected Operator(String symbol, String operatorString, TokenType type, int precedence,
			Associativity associative) {
		super(symbol, type);
		this.associative = associative;
		this.precedence = precedence;
		this.operatorString = operatorString;
	}

	@Override
	public String getDisplayText() {
		return getOperatorString();
	}

	/**
	 * All commands are const, so this function returns true
	 */
	@Override
	public final boolean isConstant() {
		return true;
	}

	@Override
	public Operator copy() {
		return (Operator) super.copy();
	}

	public String getOperatorString() {
		// A null operator string falls back to the symbol for display and toString.
		return operatorString != null ? operatorString : symbol;
	}

	@Override
	public void saveTo(Attributes a) {
		super.saveTo(a);
		// Written only when it is non-null, so a reload also keeps the fallback to the symbol.
		if (operatorString != null)
			a.put(OPERATOR_STRING_KEY, operatorString);
	}

	@Override
	public Object clone() {
		// The clone is a copy() of this token, so a subclass's copy override decides its type.
		return copy();
	}

	public Exception getException() {
		// Always returns null.
		return null;
	}

	@Override
	public String toString() {
		return getOperatorString();
	}
}
