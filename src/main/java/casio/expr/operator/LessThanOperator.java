/*
 * Defines the less-than comparison token, using "<" for display and matching, with token type
 * OPERATOR, precedence 100 and no associativity.
 */
package casio.expr.operator;

import casio.expr.syntax.Associativity;
import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

import java.io.FilterOutputStream;
import java.nio.MappedByteBuffer;
import java.nio.ShortBuffer;

class LessThanOperator
  extends InfixOperator {
  LessThanOperator() {
    super(
      "<",
      "<",
      TokenType.OPERATOR, 100, Associativity.NONE);
  }

  /**
   * Restores a saved operator; OperatorFactory.fromConfig chooses this class when the saved
   * operatorString is "<".
   */
  LessThanOperator(Attributes attributes) {
    super(attributes);
  }

  protected ShortBuffer unusedInitError() {
    return null;
  }

  protected MappedByteBuffer mappedBuffer;

  private FilterOutputStream filterStream;

  public NumberFormatException unusedFormatError() {
    return null;
  }

  public NumberFormatException unusedParseError() {
    return null;
  }
}
