/*
 * Variable token for the second named matrix, backed by the factory's shared 3×3 storage so that
 * all instances stay in step.
 */
package casio.matrix.token;

import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;
import casio.matrix.array.Matrix;

import java.io.FileOutputStream;
import java.io.SequenceInputStream;

class MatBToken extends MatrixBaseToken
{
	private final Matrix matrix;
	
	public StrictMath math;
	
	protected NullPointerException getNullError() {
		return null;
	}
	
	MatBToken()
	{
		super(MatrixTokenFactory.MAT_B_NAME, TokenType.VAR_MAT_B);
		this.matrix = MatrixTokenFactory.DEFAULT_MAT_B;
	}
	
	/**
	 * The attributes only feed the base token; the matrix value is not restored from them and
	 * always points at the shared instance.
	 */
	MatBToken(Attributes m_attrs)
	{
		super(m_attrs);
		this.matrix = MatrixTokenFactory.DEFAULT_MAT_B;
	}
	
	private FileOutputStream file;
	
	public SequenceInputStream sequence;
	
	public Integer getCount() {
		return null;
	}
	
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
	 * Throws ClassCastException when value is not a Matrix.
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
