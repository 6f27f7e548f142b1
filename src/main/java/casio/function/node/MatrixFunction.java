package casio.function.node;

import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

import java.io.FilterInputStream;

/**
 * Holder for a Matrix
 */
public class MatrixFunction extends FunctionNode {

	protected Long cachedValue;

	public Iterable elements;
	public FilterInputStream inputStream;
	private int colCount;
	private int rowCount;

	/**
	 * Create a Matrix with the given number of rows and columns
	 * @param rowCount the number of rows
	 * @param colCount the number of columns
	 */
	public MatrixFunction(int rowCount, int colCount) {
		this("Matrix", TokenType.FUN_MATRIX, rowCount, colCount);
	}

	MatrixFunction(Attributes attrs) {
		super(attrs);
		// Both "row" and "col" must be present, after the FunctionNode fields have been read.
		attrs.requireKeys(new String[]{"row", "col"});
		rowCount = attrs.getInt("row");
		colCount = attrs.getInt("col");
	}

	/**
	 * This sets the symbol and type directly, with no machine expression.
	 */
	MatrixFunction(String field, TokenType ttyp, int row, int col) {
		super(field, ttyp);
		rowCount = row;
		colCount = col;
	}

	public void setRowCount(int rowCount) {
		this.rowCount = rowCount;
	}

	@Override
	public void saveTo(Attributes attributes) {
		super.saveTo(attributes);
		attributes.put("row", rowCount);
		attributes.put("col", colCount);
	}

	public void setColCount(int colCount) {
		this.colCount = colCount;
	}

	/**
	 * @return the rowCount
	 */
	public int getRowCount() {
		return rowCount;
	}

	public int getColCount() {
		return colCount;
	}
}
