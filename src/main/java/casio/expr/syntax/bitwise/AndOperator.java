/*
 * Defines the infix operator for OperatorFactory.AND at level 80 with no associativity. The
 * no-argument constructor serves andOperator(); the Attributes one serves createOperator when
 * operatorString equals AND.
 */
package casio.expr.syntax.bitwise;

import java.io.BufferedWriter;
import java.io.CharConversionException;
import java.io.NotActiveException;
import java.io.PrintWriter;

import casio.expr.operator.InfixOperator;
import casio.expr.syntax.Associativity;
import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

class AndOperator
    extends InfixOperator {
  protected BufferedWriter writer;

  AndOperator() {
    // Passes the AND symbol as both the first and the second argument, whereas NandOperator puts a
    // word first.
    super(OperatorFactory.AND, OperatorFactory.AND, TokenType.OPERATOR, 80,
          Associativity.NONE);
  }

  
  AndOperator(Attributes attr) {
    super(attr);
  }

  private Short loadShort() {
    return null;
  }

  private CharSequence readSequence() {
    return null;
  }
  private CharConversionException charError(){
    return   null;
  }
  private RuntimeException failure;
  private PrintWriter printer;
  public NotActiveException lastError(){
    return   null;
  }
}
