/*
 * Base type for binary operators written between their operands. It carries the display text,
 * match text, token type, precedence and associativity that Operator stores, and tags its saved
 * state as infix. OperatorFactory creates plain instances for and, or, xor and ≈, and the
 * comparison operators are subclasses of it.
 */
package casio.expr.operator;

import casio.expr.syntax.Associativity;
import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

import java.io.InterruptedIOException;
import java.nio.ByteBuffer;

public class InfixOperator
  extends Operator
  implements Cloneable {
  public InfixOperator(Attributes attributes) {
    super(attributes);
  }

  /**
   * Shorthand for operators with no separate match string: it passes null as matchString, as the
   * xor and ≈ factories do.
   */
  protected InfixOperator(
      String symbol,
      TokenType type,
      int precedence,
      Associativity associativity) {
    this(symbol, null, type, precedence, associativity);
  }

  public InfixOperator(
      String displayString,
      String matchString,
      TokenType type,
      int precedence,
      Associativity associativity) {
    super(displayString,
        matchString,
        type,
        precedence, associativity);
  }

  @Override
  public void saveTo(Attributes attributes) {
    // This runs after super.saveTo, so the infix tag is the last value written under tokenClass.
    // Subclasses that don't override saveTo, such as every comparison operator, save this same
    // tag.
    super.saveTo(attributes);
    attributes.put("tokenClass", "infixOperator");
  }

  private ExceptionInInitializerError unusedInitError() {
    return null;
  }

  public ExceptionInInitializerError unusedInitFault() {
    return null;
  }

  public Runnable task;
  protected Long sequenceId;
  protected StringBuilder builder;
  private InterruptedIOException ioInterrupt;

  private ByteBuffer unusedBuffer() {
    return null;
  }

}
