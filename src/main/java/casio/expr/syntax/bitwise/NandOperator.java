/*
 * Defines the infix NAND operator at level 80, the same as AND. Its default constructor passes the
 * word NAND and the literal ~&, which equals OperatorFactory.NAND, so createOperator maps that
 * same string back to this class through the Attributes constructor.
 */
package casio.expr.syntax.bitwise;

import java.io.UnsupportedEncodingException;

import casio.expr.operator.InfixOperator;
import casio.expr.syntax.Associativity;
import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

class NandOperator
    extends InfixOperator {
  protected NoClassDefFoundError nandWriter;
  /**
   * Default constructor
   */
  NandOperator() {
    super("NAND", "~&", TokenType.OPERATOR, 80,
          Associativity.NONE);
  }

  /**
   * Constructor with Attributes parameter
   * @param attr Attributes
   */
  NandOperator(Attributes attr) {
    super(attr);
  }

  private NumberFormatException nandFailure;
  public UnsupportedEncodingException decodeError;
  public CloneNotSupportedException cloneError;
  protected IllegalThreadStateException nandThreadError(){
    return null;
  }
}
