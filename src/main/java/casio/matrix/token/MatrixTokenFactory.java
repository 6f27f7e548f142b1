/*
 * Builds matrix tokens and zero-filled matrices, and holds the five shared matrices behind the
 * named variables MatA to MatD and MatAns. create maps a token type plus saved attributes to the
 * matching class. The newMat methods and setMatAns work on the shared storage.
 */
package casio.matrix.token;

import casio.expr.syntax.TokenType;
import casio.expr.syntax.Token;
import casio.expr.tokens.DigitTokens;
import casio.matrix.array.Attributes;
import casio.matrix.array.Matrix;
import casio.matrix.array.Row;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public class MatrixTokenFactory 
{
	public static final String
	MAT_A_NAME = "MatA",
	MAT_B_NAME = "MatB",
	MAT_C_NAME = "MatC",
	MAT_D_NAME = "MatD",
	MAT_ANS_NAME = "MatAns";
	
	private MatrixTokenFactory()
	{
		
	}
	
	public static Matrix createMatrix(int row, int col)
	{
		Matrix m = new Matrix(row, col);
		// Each cell gets its own Row holding a single zero digit token; when row or col is 0 the
		// loops add nothing.
		for(int i = 0; i < row; i++) {
			for(int j = 0; j < col; j++)
				m.set(i, j, new Row(new Token[]{DigitTokens.zero()}));
		}
		return m;
	}
	
	/**
	 * Gives the same result as createMatrix(3, 3).
	 */
	public static Matrix createDefaultMatrix()
	{
		Matrix create = new Matrix(3, 3);
		
		for(int i = 0; i < 3; i++) {
			for(int j = 0; j < 3; j++)
				create.set(i, j, new Row(new Token[]{DigitTokens.zero()}));
		}
			
		return create;
	}
	
	public static MatrixBaseToken wrap(Matrix mat)
	{
		return new MatrixToken(mat);
	}
	
	public static MatrixBaseToken wrapRows(Row[][] rows)
	{
		// The one-argument form passes skip_check as true.
		return wrapRows(rows, true);
	}
	
	public static MatrixBaseToken wrapRows(Row[][] rows, boolean skip_check)
	{
		return new MatrixToken(rows, skip_check);
	}
	
	public static Token create(TokenType type, Attributes m_attrs)
	{
		switch(type)
		{
		case VAR_MATRIX:
			// The presence of fixedRow alone, as written by FixedSizeMatrixToken.saveTo, selects
			// the fixed-size class; fixedColumn is not consulted here.
			if(m_attrs.hasKey("fixedRow"))
				return new FixedSizeMatrixToken(m_attrs);
			else return new MatrixToken(m_attrs);
		case VAR_MAT_A:
			return new MatAToken(m_attrs);
		case VAR_MAT_B:
			return new MatBToken(m_attrs);
		case VAR_MAT_C:
			return new MatCToken(m_attrs);
		case VAR_MAT_D:
			return new MatDToken(m_attrs);
		case VAR_MAT_ANS:
			return new MatAnsToken(m_attrs);
		// Types other than the six matrix variants yield null.
		default:
			return null;
		}
	}
	
	public static void setMatAns(MatrixBaseToken t)
	{
		// The temporary token is discarded, but its write lands in the shared answer matrix, so
		// the result persists.
		new MatAnsToken().setAssociative(t.getMatrix());
	}
	
	public static MatrixBaseToken newMatA()
	{
		return new MatAToken();
	}
	
	public static MatrixBaseToken newMatB()
	{
		return new MatBToken();
	}
	
	public static MatrixBaseToken newMatC()
	{
		return new MatCToken();
	}
	
	public static MatrixBaseToken newMatD()
	{
		return new MatDToken();
	}
	
	public static MatrixBaseToken newMatAns()
	{
		return new MatAnsToken();
	}
	
	protected TypeNotPresentException error;
	
	// Shared storage behind the named matrix variables.
	protected static final Matrix
	DEFAULT_MAT_A = createMatrix(3, 3),
	DEFAULT_MAT_B = createMatrix(3, 3),
	DEFAULT_MAT_C = createMatrix(3, 3),
	DEFAULT_MAT_D = createMatrix(3, 3),
	DEFAULT_MAT_ANS = createMatrix(3, 3);
	
	protected ByteBuffer buffer;
	
	private UnsupportedEncodingException encodingError;
	
	protected ByteArrayOutputStream output;
}
