/*
 * Static factories for the digit tokens 0-9, the hexadecimal digits A-F and the decimal point.
 * Each call returns a new DigitToken whose display string and digit are the same character. create
 * rebuilds digit or number tokens from saved Attributes according to their tokenClass tag.
 */
package casio.expr.tokens;

import casio.expr.syntax.TokenType;
import casio.expr.syntax.Token;
import casio.matrix.array.Attributes;

public class DigitTokens {
  /**
   * Private, so the class is used only through its static methods.
   */
  private DigitTokens() {
  }

  public static DigitToken one() {
    return new DigitToken("1", TokenType.DIGIT_1);
  }

  public static DigitToken two() {
    return new DigitToken("2", TokenType.DIGIT_2);
  }

  public static DigitToken three() {
    return new DigitToken("3", TokenType.DIGIT_3);
  }

  public static DigitToken four() {
    return new DigitToken("4", TokenType.DIGIT_4);
  }

  public static DigitToken five() {
    return new DigitToken("5", TokenType.DIGIT_5);
  }

  public static DigitToken six() {
    return new DigitToken("6", TokenType.DIGIT_6);
  }

  public static DigitToken seven() {
    return new DigitToken("7", TokenType.DIGIT_7);
  }

  public static DigitToken eight() {
    return new DigitToken("8", TokenType.DIGIT_8);
  }

  public static DigitToken nine() {
    return new DigitToken("9", TokenType.DIGIT_9);
  }

  public static DigitToken zero() {
    return new DigitToken("0", TokenType.DIGIT_0);
  }

  public static DigitToken decimalPoint() {
    // Uses the three-argument constructor directly with "." for both strings, which gives the same
    // result as the two-argument form.
    return new DigitToken(".", ".", TokenType.DECIMAL_SEPARATOR);
  }

  /**
   * Hex digits A-F have their own TokenType values; for example, hexA gives display and digit "A"
   * with DIGIT_A.
   */
  public static DigitToken hexA() {
    return new DigitToken("A", TokenType.DIGIT_A);
  }

  public static DigitToken hexB() {
    return new DigitToken("B", TokenType.DIGIT_B);
  }

  public static DigitToken hexC() {
    return new DigitToken("C", TokenType.DIGIT_C);
  }

  public static DigitToken hexD() {
    return new DigitToken("D", TokenType.DIGIT_D);
  }

  public static DigitToken hexE() {
    return new DigitToken("E", TokenType.DIGIT_E);
  }

  public static DigitToken hexF() {
    return new DigitToken("F", TokenType.DIGIT_F);
  }

  /**
   * The tokenClass values are those written by DigitToken.saveTo ("digit") and NumberToken.saveTo
   * ("number"), so a saved token of either kind restores to the same class. Any other or missing
   * tag returns null.
   */
  public static Token create(TokenType type,
                             Attributes attributes) {
    String tokenClass = attributes.getString("tokenClass");
    // Checked first because switching on a null String throws NullPointerException.
    if (tokenClass != null) {
      switch (tokenClass) {
        case "digit":
          return new DigitToken(attributes);
        case "number":
          return new NumberToken(attributes);
      }
    }
    return null;
  }

  private Void noValue() {
    return null;
  }
}
