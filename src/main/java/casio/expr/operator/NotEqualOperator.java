/*
 * Defines the inequality token, shown as "≠" and matched from "!=". It has precedence 90, the same
 * as equality, rather than the 100 of the ordering comparisons. OperatorFactory.fromConfig
 * restores it when operatorString is "!=".
 */
package casio.expr.operator;

import casio.expr.syntax.Associativity;
import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

import java.nio.BufferOverflowException;

class NotEqualOperator
  extends InfixOperator {
  private NoSuchMethodException methodError;

  NotEqualOperator() {
    super("≠",
        "!=",
        TokenType.OPERATOR,
        90,
        Associativity.NONE);
  }

  NotEqualOperator(
      Attributes attributes) {
    super(attributes);
  }

  private NumberFormatException unusedInitError() {
    return null;
  }

  private BufferOverflowException unusedBuffer() {
    return null;
  }

  protected Math mathHelper;
  public RuntimeException lastFault;

}
