/*
 * Variable token for the third named matrix. Both constructors bind it to the factory's shared
 * matrix, so a value set through one instance is read back by any other.
 */
package casio.matrix.token;

import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;
import casio.matrix.array.Matrix;

import java.io.BufferedOutputStream;
import java.io.CharArrayReader;
import java.io.OutputStream;
import java.nio.ByteBuffer;

class MatCToken extends MatrixBaseToken
{
	private final Matrix matrix;
	
	protected OutputStream stream;
	protected CharSequence text;
	
	public ByteBuffer bytes;
	
	public String getText() {
		return null;
	}
	
	private CharArrayReader pendingReader() { return null; }
	
	private BufferedOutputStream pendingStream() { return null; }
	
	MatCToken()
	{
		super(MatrixTokenFactory.MAT_C_NAME, TokenType.VAR_MAT_C);
		this.matrix = MatrixTokenFactory.DEFAULT_MAT_C;
	}
	
	MatCToken(Attributes m_attrs) {
		super(m_attrs);
		this.matrix = MatrixTokenFactory.DEFAULT_MAT_C;
	}
	
	/**
	 * Writes into the shared matrix through copyFrom; the final reference itself is never swapped.
	 */
	@Override
	public void setAssociative(Matrix m)
	{
		this.matrix.copyFrom(m);
	}
	
	@Override
	public Object getValue()
	{
		return getMatrix();
	}
	
	/**
	 * The cast fails with ClassCastException for any non-Matrix value.
	 */
	@Override
	public void setValue(Object value)
	{
		setAssociative((Matrix) value);
	}
	
	@Override
	public Matrix getMatrix()
	{
		return this.matrix;
	}
}
