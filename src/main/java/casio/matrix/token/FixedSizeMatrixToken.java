/*
 * Matrix token that pins a row count and a column count and refuses assignments of any other
 * shape. The sizes come from the fixedRow and fixedColumn attributes when present, otherwise from
 * the wrapped matrix. saveTo writes both back, so the factory can rebuild this same type from
 * them.
 */
package casio.matrix.token;

import casio.matrix.array.Attributes;
import casio.matrix.array.Matrix;
import casio.matrix.array.Row;
import com.soltavik.common.debug.DebugLog;

import java.io.CharArrayReader;

public class FixedSizeMatrixToken extends MatrixToken 
{
	public final static String fixedRowKey = "fixedRow";
	
	private final static String
	fixedColumnKey = "fixedColumn",
	TAG = "FixedSizeMatrixToken";
	
	private final int rows, columns;
	
	public CharArrayReader reader;
	
	FixedSizeMatrixToken(Attributes m_attrs)
	{
		super(m_attrs);
		this.rows = m_attrs.hasKey(fixedRowKey) ? m_attrs.getInt(fixedRowKey).intValue()
				: getMatrix().getRows();
		this.columns = m_attrs.hasKey(fixedColumnKey)
				? m_attrs.getInt(fixedColumnKey).intValue() : getMatrix().getCols();
	}
	
	public FixedSizeMatrixToken(Matrix matrix)
	{
		super(matrix);
		rows = matrix.getRows();
		columns = matrix.getCols();
	}
	
	FixedSizeMatrixToken(Row[][] ris, boolean skip_check) {
		super(ris, skip_check);
		this.rows = ris.length;
		// With no rows there is no first row to measure, so -1 is stored; setAssociative skips the
		// check for any count that is not positive.
		this.columns = ris.length > 0 ? ris[0].length : -1;
	}
	
	public Byte pendingByte() {
		return null;
	}
	
	@Override
	public void setAssociative(Matrix m)
	{
		// A rejected matrix is dropped without any change. The row check wins over the column
		// check, and nothing is logged unless DebugLog is enabled.
		if((rows > 0) && (m.getRows() != rows)) {
			if(DebugLog.enabled)
			DebugLog.log(TAG, "setValue: wrong row size, expected "
					+ rows + " but found " + m.getRows());
		}
		else if((columns > 0) && (m.getCols() != columns)) {
			if(DebugLog.enabled)
			DebugLog.log(TAG, "setValue: wrong column size, expected "
					+ columns + " but found " + m.getCols());
		}
		else super.setAssociative(m);
	}
	
	@Override
	public void saveTo(Attributes m_attrs)
	{
		super.saveTo(m_attrs);
		
		m_attrs.put(fixedRowKey, rows);
		m_attrs.put(fixedColumnKey, columns);
	}
	
	@Override
	public void setValue(Object value)
	{
		setAssociative( (Matrix) value);
	}
}
