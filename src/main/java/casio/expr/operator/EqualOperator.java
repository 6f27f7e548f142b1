/*
 * Defines the equality comparison token, shown as "=" and matched from "==", with token type
 * OPERATOR_EQUAL, precedence 90 and no associativity. The Attributes constructor rebuilds it from
 * saved settings.
 */
package casio.expr.operator;

import casio.expr.syntax.Associativity;
import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

import java.io.BufferedWriter;
import java.io.SequenceInputStream;

class EqualOperator
  extends InfixOperator {
  protected SequenceInputStream sequenceInput;

  EqualOperator() {
    super("=",
        "==",
        TokenType.OPERATOR_EQUAL,
        90,
        Associativity.NONE);
  }

  EqualOperator(
      Attributes attributes) {
    super(attributes);
  }

  public Number unusedInitError() {
    return null;
  }

  protected BufferedWriter writer;

}
