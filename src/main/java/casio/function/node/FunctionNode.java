package casio.function.node;

import casio.expr.syntax.Associativity;
import casio.expr.syntax.TokenType;
import casio.expr.syntax.Token;
import casio.matrix.array.Attributes;

import java.io.CharArrayWriter;
import java.io.UnsupportedEncodingException;

/**
 * The {@link FunctionNode} class for Functions
 * @see FunctionFactory
 */
public class FunctionNode extends Token {

	public CharArrayWriter writer;
	protected UnsupportedEncodingException encodingError;
	public ExceptionInInitializerError initializerError;
	private int paramsCount = 1;
	private String machineExpr;

	/**
	 * Create a new {@link FunctionNode} with the given {@link Attributes}
	 * @param attributes the {@link Attributes} to create a {@link FunctionNode}
	 */
	public FunctionNode(Attributes attributes) {
		super(attributes);
		paramsCount = attributes.getInt("paramsCount");
		if(attributes.hasKey("machineExpr")) {
			machineExpr = attributes.getString("machineExpr");
		}
	}

	/**
	 * Create a new {@link FunctionNode} with the given name (to be used as a symbol)
	 * @param name the name of the {@link FunctionNode}
	 */
	public FunctionNode(String name) {
		this(name, TokenType.FUNCTION);
	}

	/**
	 * Create a new {@link FunctionNode} with the given name and {@link TokenType}
	 * @param name the name of the {@link FunctionNode}
	 * @param tokenType the tokenType of the {@link FunctionNode}
	 */
	public FunctionNode(String name, TokenType tokenType) {
		this(name, null, tokenType);
	}

	/**
	 * Create a new {@link FunctionNode} with the given parameters
	 * @param name the symbol of the {@link FunctionNode}
	 * @param machineExpr the machine expression, used instead of the symbol when set
	 * @param tokenType the tokenType of the {@link FunctionNode}
	 */
	protected FunctionNode(String name, String machineExpr, TokenType tokenType) {
		super(name, tokenType);
		this.machineExpr = machineExpr;
		// Functions bind as prefix operators with precedence 0, and they start as neither cursor
		// stops nor deletable.
		precedence = 0;
		associative = Associativity.PREFIX;
		setCanPutCursorAfter(false);
		setCanDelete(false);
	}

	@Override
	public String getDisplayText() {
		// An empty machineExpr counts as unset, so factories that pass "" show the symbol instead.
		if (machineExpr == null || machineExpr.isEmpty()) {
			return toString();
		} else {
			return machineExpr;
		}
	}

	@Override
	public void saveTo(Attributes attributes) {
		super.saveTo(attributes);
		attributes.put("paramsCount", paramsCount);
		if (machineExpr != null) {
			attributes.put("machineExpr", machineExpr);
		}
		attributes.put("tokenClass", "function");
	}

	protected Long getSerialValue() {
		return null;
	}

	@Override
	public int compareToToken(Token other) {
		// Any non-function token orders before this one, and this holds in both directions, so the
		// ordering is not antisymmetric against other token kinds.
		if(!(other instanceof FunctionNode)) {
			return -1;
		}
		if(super.compareToToken(other) != 0) {
			return super.compareToToken(other);
		}
		final FunctionNode f = (FunctionNode)other;

		// number of params must be equal.
		if(paramsCount != f.paramsCount) {
			return Integer.valueOf(paramsCount).compareTo(f.paramsCount);
		}

		// When machine expressions differ only one side may be null, which always orders as -1
		// whatever the argument order.
		if(machineExpr != null && f.machineExpr != null) {
			return machineExpr.compareTo(f.machineExpr);
		} else if(machineExpr == null && f.machineExpr == null) {
			return 0;
		} else {
			// only one side has a machine expression
			return -1;
		}
	}

	@Override
	public boolean isConversionToken() {
		return true;
	}

	@Override
	public int hashCode() {
		// The hash uses only paramsCount and machineExpr, e.g. 2 params with no machineExpr gives
		// 62; the symbol and type do not contribute.
		return getParamsCount() * 31 + ( machineExpr != null ? machineExpr.hashCode() : 0 );
	}

	@Override
	public int compareTo(Object obj) {
		return compareToToken((Token) obj);
	}

	@Override
	public String toString() {
		if (machineExpr == null || machineExpr.isEmpty()) {
			return symbol;
		} else {
			return machineExpr;
		}
	}

	/**
	 * The count starts at 1 and is not bounds checked, so decreasing it can reach zero or go
	 * negative.
	 */
	public void increaseParamCount() {
		paramsCount++;
	}

	public int getParamsCount() {
		return paramsCount;
	}

	public void decreaseParamCount() {
		paramsCount--;
	}

	public void resetParamsCount() {
		paramsCount = 1;
	}

}
