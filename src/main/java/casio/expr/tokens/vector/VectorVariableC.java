/*
 * Named vector token VctC bound to the shared vectorC matrix, built from its symbol or a saved
 * map; its helper returns null.
 */
package casio.expr.tokens.vector;

import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

import java.nio.InvalidMarkException;

class VectorVariableC extends VectorExpr {

  VectorVariableC() {
    super("VctC", VectorFactory.vectorC, TokenType.VAR_VECTOR_C);
  }

  VectorVariableC(Attributes map) {
    super(VectorFactory.vectorC, map);
  }

  private ExceptionInInitializerError initializerError;
  public ArrayStoreException arrayStoreError;

  private InvalidMarkException invalidMark() {
    return null;
  }

}
