/*
 * Defines the greater-than comparison token, using ">" for both display and matching, with token
 * type OPERATOR, precedence 100 and no associativity.
 */
package casio.expr.operator;

import casio.expr.syntax.Associativity;
import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.StreamTokenizer;
import java.math.RoundingMode;

class GreaterThanOperator
  extends InfixOperator {
  GreaterThanOperator() {
    super(">", ">", TokenType.OPERATOR, 100, Associativity.NONE);
  }

  /**
   * Restores a saved operator; OperatorFactory.fromConfig picks this class when the saved
   * operatorString is ">".
   */
  GreaterThanOperator(
      Attributes attributes) {
    super(attributes);
  }

  protected StreamTokenizer unusedInitError() {
    return null;
  }

  private BufferedOutputStream outputBuffer;

  protected ArrayIndexOutOfBoundsException indexError;
  protected Thread worker;
  private RoundingMode rounding;

  private IllegalArgumentException unusedBuffer() {
    return null;
  }

  protected IOException unusedIo() {
    return null;
  }
}
