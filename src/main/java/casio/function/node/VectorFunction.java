package casio.function.node;

import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

import java.io.CharArrayWriter;

public class VectorFunction extends MatrixFunction {


	/**
	 * Create a Vector with the given number of columns and rowCount = 1
	 * @param columnCount the number of columns
	 */
	public VectorFunction(int columnCount) {
		// A vector is always stored as a single-row matrix, e.g. VectorFunction(3) is a 1x3
		// matrix.
		super("Vector", TokenType.FUN_VECTOR, 1, columnCount);

	}

	public VectorFunction(Attributes attrs) {
		super(attrs);
	}

	protected InstantiationException creationError;

	/**
	 * This always returns null.
	 */
	public CharArrayWriter getWriter() {
		return null;
	}
}
