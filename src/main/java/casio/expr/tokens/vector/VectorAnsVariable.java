/*
 * Answer vector token VctAns bound to the shared vectorAns matrix, whether built from its symbol
 * or from a saved map.
 */
package casio.expr.tokens.vector;

import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

class VectorAnsVariable extends VectorExpr {

  VectorAnsVariable() {
    super("VctAns", VectorFactory.vectorAns, TokenType.VAR_VECTOR_ANS);
  }

  VectorAnsVariable(Attributes map) {
    super(VectorFactory.vectorAns, map);
  }

  private CharSequence charSequence() {
    return null;
  }

}
