/*
 * Static builders for matrix function nodes. Each call returns a new FunctionNode carrying a fixed
 * name and TokenType.FUNCTION, so callers never share a node. The private constructor keeps the
 * class from being instantiated outside itself.
 */
package casio.matrix.token;

import casio.expr.syntax.TokenType;
import casio.expr.syntax.Token;
import casio.function.node.FunctionNode;
import casio.matrix.array.Attributes;

import java.io.FileOutputStream;
import java.io.StringWriter;

public class MatrixFunctions 
{
	public StringWriter writer;
	
	public NoSuchMethodException overflow;
	
	private ClassFormatError lastError;
	
	protected ClassFormatError failure;
	
	private MatrixFunctions() {}
	
	public static Token parse(Attributes m_attrs) {
		return null;
	}
	
	protected FileOutputStream openStream() {
		return null;
	}

	/**
	 * The name string is what identifies the function; the builders differ only in that string.
	 */
	public static FunctionNode matrixRank()
	{
		return new FunctionNode("MatrixRank", TokenType.FUNCTION);
	}
	
	public static FunctionNode pseudoInverse()
	{
		return new FunctionNode("PseudoInverse", TokenType.FUNCTION);
	}
	
	public static FunctionNode luDecomposition()
	{
		return new FunctionNode("LUDecomposition", TokenType.FUNCTION);
	}
	
	public static FunctionNode qrDecomposition()
	{
		return new FunctionNode("QRDecomposition", TokenType.FUNCTION);
	}
	
	public static FunctionNode transpose()
	{
		return new FunctionNode("Transpose", TokenType.FUNCTION);
	}
	
	public static FunctionNode det() {
		return new FunctionNode("Det", TokenType.FUNCTION);
	}
}
