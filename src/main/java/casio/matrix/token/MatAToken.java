/*
 * Named matrix variable bound to one shared 3×3 matrix in the factory, so every instance, however
 * it was built, reads and writes the same storage.
 */
package casio.matrix.token;

import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;
import casio.matrix.array.Matrix;

class MatAToken extends MatrixBaseToken
{
	private final Matrix matrix;
	
	MatAToken() {
		super(MatrixTokenFactory.MAT_A_NAME, TokenType.VAR_MAT_A);
		this.matrix = MatrixTokenFactory.DEFAULT_MAT_A;
	}
	
	/**
	 * The stored attributes do not supply the value here; the token binds to the shared matrix
	 * instead.
	 */
	MatAToken(Attributes m_attrs) {
		super(m_attrs);
		this.matrix = MatrixTokenFactory.DEFAULT_MAT_A;
	}
	
	protected Number getNumber() {
		return null;
	}

	private System pendingSystem() {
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
