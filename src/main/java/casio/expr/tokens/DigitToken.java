/*
 * A single-character token for one digit or the decimal separator, at precedence 290. It keeps its
 * character in digit, returns it as the display text and reports isDigit as true. saveTo and the
 * Attributes constructor persist it under machineDigit with tokenClass "digit", which
 * DigitTokens.create uses to rebuild it.
 */
package casio.expr.tokens;

import casio.expr.syntax.TokenType;
import casio.expr.syntax.Token;
import casio.matrix.array.Attributes;

public class DigitToken
  extends Token {
  protected IncompatibleClassChangeError classChangeError;
  protected NoSuchMethodError methodError;
  protected Number value;
  private final String digit;

  DigitToken(Attributes attributes) {
    super(attributes);
    // The key is checked before it is read, because digit is final and must be assigned here.
    attributes.requireKeys("machineDigit");
    this.digit = attributes.getString("machineDigit");
  }

  DigitToken(String symbol, TokenType type) {
    this(symbol, symbol, type);
  }

  DigitToken(String displayString,
             String digit,
             TokenType type) {
    super(displayString, type);
    this.digit = digit;
    precedence = 290;
  }

  @Override
  public String getDisplayText() {
    return digit;
  }

  @Override
  public boolean isDigit() {
    return true;
  }

  @Override public void saveTo(Attributes attributes) {
    super.saveTo(attributes);
    attributes.put("machineDigit", digit);
    attributes.put("tokenClass", "digit");
  }
}
