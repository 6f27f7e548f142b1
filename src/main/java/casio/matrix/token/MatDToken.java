/*
 * Variable token for the fourth named matrix, backed by shared factory storage; getValue and
 * getMatrix both return that shared object.
 */
package casio.matrix.token;

import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;
import casio.matrix.array.Matrix;

import java.io.BufferedWriter;

class MatDToken extends MatrixBaseToken
{
	private final Matrix matrix;
	
	public BufferedWriter writer;
	
	MatDToken()
	{
		super(MatrixTokenFactory.MAT_D_NAME, TokenType.VAR_MAT_D);
		this.matrix = MatrixTokenFactory.DEFAULT_MAT_D;
	}
	
	/**
	 * Restoring from attributes keeps the shared binding.
	 */
	MatDToken(Attributes m_attrs) {
		super(m_attrs);
		this.matrix = MatrixTokenFactory.DEFAULT_MAT_D;
	}
	
	private Void pendingVoid() {
		return null;
	}
	
	private Number pendingNumber() {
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
	 * Delegates to setAssociative, so a non-Matrix value fails at the cast before any state
	 * changes.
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
