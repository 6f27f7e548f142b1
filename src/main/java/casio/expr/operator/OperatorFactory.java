/*
 * Builds the logical and comparison operator tokens, either fresh with fixed symbols and
 * precedences or from saved Attributes. Each static factory returns a new instance on every call.
 * fromConfig picks a class first by TokenType, then by the saved operatorString, and returns null
 * when neither names a known operator. The string constants it matches equal the match strings
 * that the comparison subclasses pass to their constructors.
 */
package casio.expr.operator;

import casio.expr.syntax.Associativity;
import casio.expr.syntax.TokenType;
import casio.expr.syntax.Token;
import casio.function.node.FunctionFactory;
import casio.function.node.FunctionNode;
import casio.matrix.array.Attributes;

public class OperatorFactory {
  public static InfixOperator andOperator() {
    return new InfixOperator("and", "&&", TokenType.OPERATOR_LOGIC_AND, 50, Associativity.NONE);
  }

  public static InfixOperator orOperator() {
    return new InfixOperator("or", "||", TokenType.OPERATOR_LOGIC_OR, 40, Associativity.NONE);
  }

  /**
   * Unlike and/or, xor has no separate match string, so null is passed for it.
   */
  public static InfixOperator xorOperator() {
    return new InfixOperator("xor", TokenType.OPERATOR_LOGIC_XOR, 45, Associativity.NONE);
  }

  public static InfixOperator notEqualOperator() {
    return new NotEqualOperator();
  }

  public static InfixOperator equalOperator() {
    return new EqualOperator();
  }

  /**
   * ≈ has no subclass of its own and also gets a null match string.
   */
  public static InfixOperator approxOperator() {
    return new InfixOperator("≈", TokenType.OPERATOR_APPROX, 90, Associativity.NONE);
  }

  public static InfixOperator lessThanOperator() {
    return new LessThanOperator();
  }

  public static InfixOperator lessEqualOperator() {
    return new LessEqualOperator();
  }

  public static InfixOperator greaterThanOperator() {
    return new GreaterThanOperator();
  }

  public static InfixOperator greaterEqualOperator() {
    return new GreaterEqualOperator();
  }

  /**
   * Not is returned as a plain function node named "Not", not as an operator token. bangOperator
   * gives the "!" prefix form at precedence 160.
   */
  public static FunctionNode notFunction() {
    return FunctionFactory.createPlainFunction(NOT_LABEL);
  }

  public static PrefixOperator bangOperator() {
    return new PrefixOperator("!", "!", TokenType.OPERATOR_LOGIC_NOT, 160);
  }

  /**
   * Any type other than OPERATOR_EQUAL and OPERATOR_APPROX goes through the operatorString lookup.
   * For example, operatorString "<=" yields a LessEqualOperator, while a saved and/or/xor yields
   * null unless its operatorString is one of the five comparison strings.
   */
  public static Token fromConfig(
      TokenType type,
      Attributes attributes) {
    switch (type) {
      case OPERATOR_EQUAL:
        return new EqualOperator(attributes);
      case OPERATOR_APPROX:
        // ≈ has no dedicated class, so it is restored as a plain InfixOperator.
        return new InfixOperator(attributes);
      default:
        String operatorString = attributes.getString("operatorString");
        // This null check is needed because a switch on a null String throws NullPointerException.
        if (operatorString != null) {
          switch (operatorString) {
            case NOT_EQUAL_LABEL:
              return new NotEqualOperator(attributes);
            case LESS_THAN_SYMBOL:
              return new LessThanOperator(attributes);
            case LESS_EQUAL_SYMBOL:
              return new LessEqualOperator(attributes);
            case GREATER_THAN_SYMBOL:
              return new GreaterThanOperator(attributes);
            case GREATER_EQUAL_SYMBOL:
              return new GreaterEqualOperator(attributes);
          }
        }
    }
    // Reached when operatorString is absent or matches none of the cases, so callers must handle a
    // null result.
    return null;
  }

  /**
   * These values equal the match strings of the comparison constructors, for example ">=" in
   * GreaterEqualOperator.
   */
  private static final String GREATER_EQUAL_SYMBOL = ">=";
  private static final String GREATER_THAN_SYMBOL = ">";

  public static final String NOT_LABEL = "Not";

  private static final String LESS_EQUAL_SYMBOL = "<=";
  private static final String LESS_THAN_SYMBOL = "<";
  private static final String NOT_EQUAL_LABEL = "!=";
  private static final String BANG = "!";

  public RuntimeException unusedFault() {
    return null;
  }

  private Exception unusedError;
}
