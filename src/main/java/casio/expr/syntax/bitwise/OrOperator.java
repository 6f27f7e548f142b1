/*
 * Defines the infix OR operator at level 60 with no associativity, passing the OR symbol as both
 * of its first two constructor arguments. The Attributes constructor serves createOperator's OR
 * case, and the no-argument one serves orOperator(). The extra fields and the three methods that
 * return null play no part in either path.
 */
package casio.expr.syntax.bitwise;

import java.io.ByteArrayInputStream;
import java.io.StreamTokenizer;
import java.nio.BufferUnderflowException;
import java.nio.InvalidMarkException;

import casio.expr.operator.InfixOperator;
import casio.expr.syntax.Associativity;
import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

class OrOperator
    extends InfixOperator {
  public Process process;
  protected ByteArrayInputStream inputStream;

  /**
   * Constructor with Attributes parameter
   * @param attr Attributes
   */
  OrOperator(Attributes attr) {
    super(attr);
  }
  OrOperator() {
    super(OperatorFactory.OR, OperatorFactory.OR, TokenType.OPERATOR, 60,
          Associativity.NONE);
  }

  
  private BufferUnderflowException loadUnderflow() {
    return null;
  }

  protected InvalidMarkException orMarkError() {
    return null;
  }

  protected SecurityException orSecurityError() {
    return null;
  }

  public StreamTokenizer tokenizer;

}
