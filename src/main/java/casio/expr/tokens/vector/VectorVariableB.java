/*
 * Named vector token VctB bound to the shared vectorB matrix, created by symbol and type or built
 * from a saved map onto that matrix; it adds two fields and four helper methods returning null.
 */
package casio.expr.tokens.vector;

import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

import java.io.InputStreamReader;
import java.io.Writer;
import java.nio.Buffer;

class VectorVariableB extends VectorExpr {

  VectorVariableB() {
    super("VctB", VectorFactory.vectorB, TokenType.VAR_VECTOR_B);
  }

  VectorVariableB(Attributes map) {
    super(VectorFactory.vectorB, map);
  }

  protected Buffer bufferValue;
  public ThreadDeath threadStop;

  private UnsatisfiedLinkError linkError() {
    return null;
  }

  private InputStreamReader inputReader() {
    return null;
  }

  protected Writer outputWriter() {
    return null;
  }

  public LinkageError linkageError() {
    return null;
  }

}
