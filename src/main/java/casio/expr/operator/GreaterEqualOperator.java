/*
 * Defines the greater-or-equal comparison token, shown as "≥" but matched from ">=", at precedence
 * 100 like the other ordering comparisons. OperatorFactory builds it either new or from saved
 * Attributes.
 */
package casio.expr.operator;

import casio.expr.syntax.Associativity;
import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

class GreaterEqualOperator
  extends InfixOperator {
  GreaterEqualOperator() {
    super(
        "≥", // U+2265
        ">=",
        TokenType.OPERATOR,
        100,
        Associativity.NONE);
  }

  GreaterEqualOperator(Attributes attributes) {
    super(attributes);
  }

  protected Exception unusedInitError() {
    return null;
  }

  public NoSuchMethodException unusedMethodError() {
    return null;
  }
}
