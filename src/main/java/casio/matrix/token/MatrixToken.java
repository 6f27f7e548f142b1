/*
 * General matrix token that holds its own matrix rather than shared storage. It can be built from
 * saved attributes, from an existing Matrix, or from a row array. saveTo nests the matrix under
 * "value" in the form that the attributes constructor reads back.
 */
package casio.matrix.token;

import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;
import casio.matrix.array.Matrix;
import casio.matrix.array.Row;

import java.io.CharArrayReader;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;

public class MatrixToken extends MatrixBaseToken 
{
	private final Matrix matrix;
	
	MatrixToken(Attributes m_attrs)
	{
		super(m_attrs);
		// The matrix is rebuilt from the nested map written by saveTo, so both sides must agree on
		// the "value" key.
		m_attrs.requireKeys(new String[]{"value"});
		matrix = new Matrix(m_attrs.getMap("value"));
	}
	
	private ClassLoader m_loader;
	public InvalidClassException classError;
	
	MatrixToken(Matrix m)
	{
		super(TokenType.VAR_MATRIX);
		// The given matrix is kept by reference, so later setAssociative calls change the caller's
		// object too.
		this.matrix = m;
	}
	
	MatrixToken(Row[][] ris, boolean skip_check) {
		super(TokenType.VAR_MATRIX);
		this.matrix = new Matrix(ris, skip_check);
	}
	
	protected Thread pendingThread() {
		return null;
	}
	
	protected InterruptedIOException pendingError() {
		return null;
	}
	
	private CharArrayReader pendingReader() {
		return null;
	}
	
	@Override
	public void setAssociative(Matrix m)
	{
		this.matrix.copyFrom(m);
	}

	protected Number pendingNumber() {
		return null;
	}
	
	@Override
	public Object getValue()
	{
		return getMatrix();
	}
	
	@Override
	public void saveTo(Attributes m_attrs)
	{
		super.saveTo(m_attrs);
		Attributes m_target = new Attributes();
		this.matrix.writeTo(m_target);
		m_attrs.put("value", m_target);
	}
	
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
