/*
 * Defines the less-or-equal comparison token, shown as "≤" and matched from "<=", at precedence
 * 100 with no associativity. It is built either new or from saved Attributes.
 */
package casio.expr.operator;

import casio.expr.syntax.Associativity;
import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

import java.io.ObjectStreamField;

class LessEqualOperator
  extends InfixOperator {
  LessEqualOperator() {
    super("≤", // U+2264
        "<=", TokenType.OPERATOR, 100, Associativity.NONE);
  }

  LessEqualOperator(Attributes attributes) {
    super(attributes);
  }

  protected ObjectStreamField fieldDescriptor;
  private VirtualMachineError vmError;

}
