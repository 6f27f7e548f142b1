/*
 * Named vector token VctD bound to the shared vectorD matrix, built from its symbol and type or
 * from a saved map; its four helper methods each return null.
 */
package casio.expr.tokens.vector;

import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

import java.io.CharArrayReader;
import java.nio.ByteOrder;

class VectorVariableD extends VectorExpr {

  VectorVariableD() {
    super("VctD", VectorFactory.vectorD, TokenType.VAR_VECTOR_D);
  }

  VectorVariableD(Attributes map) {
    super(VectorFactory.vectorD, map);
  }

  private String stringValue() {
    return null;
  }

  protected String textValue() {
    return null;
  }

  public CharArrayReader charArrayReader() {
    return null;
  }

  protected ByteOrder byteOrder() {
    return null;
  }

}
