/*
 * Answer-matrix variable bound to a single shared matrix held by the factory. Every instance sees
 * the same storage, whichever constructor built it, which is how setMatAns can publish a result
 * through a throwaway token.
 */
package casio.matrix.token;

import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;
import casio.matrix.array.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.CharConversionException;
import java.io.OutputStreamWriter;
import java.math.BigInteger;
import java.nio.Buffer;

class MatAnsToken extends MatrixBaseToken
{
	public StackTraceElement trace;
	
	public CharConversionException conversionError;
	
	protected OutputStreamWriter writer;

	private BigInteger bigValue;
	
	protected ByteArrayOutputStream getOutput() {
		return null;
	}
	
	protected NoSuchMethodException getFailure() {
		return null;
	}
	
	private final Matrix matrix;
	
	private Buffer pendingBuffer() {
		return null;
	}
	
	MatAnsToken()
	{
		super(MatrixTokenFactory.MAT_ANS_NAME, TokenType.VAR_MAT_ANS);
		this.matrix = MatrixTokenFactory.DEFAULT_MAT_ANS;
	}
	
	MatAnsToken(Attributes m_attrs) {
		super(m_attrs);
		this.matrix = MatrixTokenFactory.DEFAULT_MAT_ANS;
	}
	
	/**
	 * The field is final, so assignment goes through copyFrom on the shared object instead of
	 * replacing the reference; anything else holding that matrix sees the change.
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
