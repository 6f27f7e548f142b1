/*
 * Named vector token VctA bound to the shared vectorA matrix. The symbol constructor sets the name
 * and token type, while the map constructor builds from saved data but keeps the same matrix. Its
 * four helper methods return null.
 */
package casio.expr.tokens.vector;

import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

import java.io.FileReader;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.nio.BufferUnderflowException;

class VectorVariableA extends VectorExpr {

  VectorVariableA() {
    super("VctA", VectorFactory.vectorA, TokenType.VAR_VECTOR_A);
  }

  VectorVariableA(Attributes map) {
    super(VectorFactory.vectorA, map);
  }

  private BufferUnderflowException bufferUnderflow() {
    return null;
  }

  protected FileReader fileReader() {
    return null;
  }

  protected ObjectOutputStream objectOutput() {
    return null;
  }

  protected ObjectStreamException streamException() {
    return null;
  }

}
