/*
 * Defines the infix NOR operator at level 60, the same as OR. Its symbol is built as NOT followed
 * by OR, which matches OperatorFactory.NOR exactly, so the factory's NOR case reaches this class.
 */
package casio.expr.syntax.bitwise;

import java.io.Writer;

import casio.expr.operator.InfixOperator;
import casio.expr.syntax.Associativity;
import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

class NorOperator
    extends InfixOperator {
  private ClassCastException norError;
  private Double norValue;
  private Writer norWriter;
  /**
   * Default constructor
   */
  NorOperator() {
    super("NOR",
          OperatorFactory.NOT + OperatorFactory.OR,
          TokenType.OPERATOR, 60, Associativity.NONE);
  }

  /**
   * Constructor with Attributes parameter
   * @param attr Attributes
   */
  NorOperator(Attributes attr) {
    super(attr);
  }

}
