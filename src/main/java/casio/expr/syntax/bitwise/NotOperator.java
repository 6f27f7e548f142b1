/*
 * Defines NOT as a prefix operator at level 160, the highest of the bitwise operators, and passes
 * no associativity.
 */
package casio.expr.syntax.bitwise;

import casio.expr.operator.PrefixOperator;
import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

class NotOperator
    extends PrefixOperator {
  NotOperator() {
    super(OperatorFactory.NOT, OperatorFactory.NOT,
          TokenType.OPERATOR, 160);
  }

  NotOperator(Attributes attr) {
    super(attr);
  }

}
