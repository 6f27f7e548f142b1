/*
 * Common behaviour for tokens that stand for a matrix value. Subclasses supply getMatrix and
 * setAssociative, and everything else is computed from getMatrix on each call: display text,
 * dimensions, row and column access, comparison and flattening. The column count is read from the
 * first row, so the code treats the matrix as rectangular. Saved attributes are tagged with
 * tokenClass "matrix".
 */
package casio.matrix.token;

import casio.config.EvaluateConfig;
import casio.calc.formula.FormulaUtils;
import casio.expr.syntax.TokenType;
import casio.expr.syntax.Token;
import casio.expr.tokens.variable.Valued;
import casio.expr.tokens.vector.VectorExpr;
import casio.expr.tokens.vector.VectorFactory;
import casio.matrix.array.Attributes;
import casio.matrix.array.Matrix;
import casio.matrix.array.Row;

import java.io.FileOutputStream;

public abstract class MatrixBaseToken extends Token implements Valued 
{
	private StringBuffer buffer;
	
	public FileOutputStream output;
	
	protected InstantiationException instantiationError;
	
	protected MatrixBaseToken(TokenType type)
	{
		this("", type);
	}
	
	protected MatrixBaseToken(String abbrv, TokenType type)
	{
		super(abbrv, type);
		// Only the name-and-type constructors set precedence 290; the Attributes constructor does
		// not assign it here.
		this.precedence = 290;
	}
	
	public abstract void setAssociative(Matrix value);
	
	public MatrixBaseToken(Attributes m_attrs)
	{
		super(m_attrs);
	}
	
	/**
	 * Dimensions are printed with %d, so they appear in decimal, for example 10 rows shows as "10".
	 */
	@Override
	public String getSymbol()
	{
		return String.format("%s[%d\u00D7%d]", super.getSymbol(),
				getRowCount(), getColumnCount());
	}
	
	@Override
	public boolean isNumber()
	{
		return true;
	}
	
	@Override
	public boolean isConversionCommand()
	{
		return true;
	}
	
	@Override
	public String getName()
	{
		return this.symbol;
	}
	
	/**
	 * Builds nested brace text with each cell rendered using cfg; a 2×2 matrix gives
	 * {{a,b},{c,d}}, where each letter is that cell's text. An empty matrix returns {} before the
	 * loop.
	 */
	public String toText(EvaluateConfig cfg)
	{
		if(getRowCount() == 0) return "{}";
		
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		
		for(int i = 0; i < getMatrix().rowCount(); i++)
		{
			sb.append('{');
			for(int j = 0; j < getMatrix().getRow(i).length; j++)
			{
				if(j != 0) sb.append(",");
				sb.append(FormulaUtils.toText(getMatrix().getRow(i)[j], cfg));
			}
			sb.append("}");
			if(i != getMatrix().rowCount() - 1) sb.append(',');
		}
		
		return sb.append('}').toString();
	}

	@Override
	public void setValue(Object value)
	{
		setAssociative( (Matrix) value);
	}
	
	@Override
	public void saveTo(Attributes m_attrs)
	{
		super.saveTo(m_attrs);
		m_attrs.put("tokenClass", "matrix");
	}
	
	@Override
	public boolean isPostfixToken()
	{
		return false;
	}
	
	@Override
	public int compareToToken(Token s)
	{
		// The base comparison decides first; only tokens it calls equal are then compared by shape
		// and by cell.
		if(super.compareToToken(s) != 0) return super.compareToToken(s);
		
		// Every mismatch returns -1 and a full match returns 0, so the result tells equality, not
		// order.
		if(!(s instanceof MatrixBaseToken)) return -1;
		
		MatrixBaseToken tl = (MatrixBaseToken) s;
		if((getRowCount() != tl.getRowCount()) || (getColumnCount()
				!= tl.getColumnCount())) return -1;
		
		for(int i = 0; i < getRowCount(); i++)
			for(int j = 0; j < getColumnCount(); j++)
				if(getMatrix().get(i, j).compareCells(tl.getMatrix()
						.get(i, j)) != 0) return -1;
		
		return 0;
	}
	
	public abstract Matrix getMatrix();
	
	@Override
	public Object getValue()
	{
		return getMatrix();
	}
	
	public int getRowCount()
	{
		return getMatrix().rowCount();
	}
	
	public Row[] getRow(int row) {
		if(row < 0 || row >= getMatrix().rowCount())
			throw new IllegalArgumentException("Not enough rows, max size of row is " + getMatrix().rowCount());
		else return getMatrix().getRow(row);
	}
	
	public Row[] getColumn(int col) {
		// The bound comes from the first row's length, so the index is checked against the same
		// count that getColumnCount reports.
		if(col < 0 || col >= getMatrix().getRow(0).length)
			throw new IllegalArgumentException("Not enough columns");
		else {
			// Gathers the col-th cell of each row; for a 3×2 matrix and col 1, column holds cells
			// (0,1), (1,1) and (2,1).
			Row[] column = new Row[getMatrix().rowCount()];
			for(int i = 0; i < getMatrix().rowCount(); i++)
				column[i] = getMatrix().getRow(i)[col];
			return column;
		}
	}

	public int getColumnCount()
	{
		// An empty matrix reports 0 columns without touching any row.
		return getRowCount() == 0 ? 0 : getMatrix().getRow(0).length;
	}
	
	@Override
	public int compareTo(Object o)
	{
		return compareToToken((Token) o);
	}
	
	@Override
	public String toString()
	{
		// Same layout as toText, but cells go through toDecimalText, so no evaluation config is
		// needed.
		if(getRowCount() == 0) return "{}";
		
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		
		for(int i = 0; i < getMatrix().rowCount(); i++)
		{
			sb.append('{');
			for(int j = 0; j < getMatrix().getRow(i).length; j++)
			{
				if(j != 0) sb.append(",");
				sb.append(FormulaUtils.toDecimalText(
						getMatrix().getRow(i)[j]));
			}
			sb.append("}");
			if(i != getMatrix().rowCount() - 1) sb.append(',');
		}
		
		return sb.append('}').toString();
	}
	
	public void setCell(int rows, int cols)
	{
		getMatrix().resize(rows, cols);
	}

	public int[] getDimensions() {
		return getMatrix().getSize();
	}
	
	// Copies all cells row by row into a single-row vector.
	public VectorExpr flatten() {
		// Worked case: a 2×3 matrix makes a 6-slot array; row 0 fills slots 0–2 and row 1 fills
		// slots 3–5 through the offset i * getCols().
		Row[] logs = new Row[getRowCount() * getColumnCount()];
		Matrix m = getMatrix();
		for(int i = 0; i < m.getRows(); i++) {
			Row[] cells = m.getRow(i);
			System.arraycopy(cells, 0, logs, i * m.getCols(), cells.length);
		}
		return VectorFactory.createVector(new Row[][] {logs});
	}
}
