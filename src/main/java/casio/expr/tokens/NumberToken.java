/*
 * A numeric literal token that keeps the number's decimal text plus a parsed copy, and displays it
 * in a chosen radix with an optional bit width. The text is always parsed as base 10. The radix
 * only decides whether the cache is a BigDecimal or a BigInteger, and how getSymbol and
 * setAssociative format it. The rationalize and high-precision flags are simply stored, and saveTo
 * with the Attributes constructor round-trips every field.
 */
package casio.expr.tokens;

import casio.evaluator.Radix;
import casio.expr.syntax.TokenType;
import casio.expr.syntax.Token;
import casio.matrix.array.Attributes;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Locale;

public class NumberToken extends Token {
  private String text;
  /**
   * -1 means no fixed width. formatInRadix then uses the 64-bit long branch, as it does for any
   * width other than 8, 16 or 32.
   */
  private int bitSize = -1;
  private boolean rationalize = true;
  private boolean highPrecision = false;
  private int radix = 10;


  /**
   * Cached form of the number. BigDecimal if radix = 10 BigInteger otherwise.
   */
  private Number numericValue;

  public NumberToken(Attributes attributes) {
    super(attributes);
    attributes.requireKeys("displayRadix",
        "bitSize",
        "value", "rationalize");
    this.radix = attributes.getInt("displayRadix");
    this.bitSize = attributes.getInt("bitSize");
    this.text = attributes.getString("value");
    this.rationalize = attributes.getFlag("rationalize");
    // highPrecision is the only optional key; when it is absent the field keeps its default of
    // false.
    if (attributes.containsKey("highPrecision")) {
      this.highPrecision = attributes.getFlag("highPrecision");
    }
    // Must run after radix and text are set, since the parse depends on both.
    parseNumber();
  }

  public NumberToken(Number number) {
    this(number, 10);
  }

  public NumberToken(Number number, int radix) {
    // number.toString() becomes the text, so with a radix other than 10 it must be a plain
    // integer. A Double such as 5.0 gives "5.0", which BigInteger rejects.
    this(number.toString(), radix);
  }

  public NumberToken(Number number, int radix, int bitSize) {
    this(number.toString(), radix, bitSize);
  }

  public NumberToken(String numericValue) {
    this(numericValue, 10);
  }

  public NumberToken(
    String numericValue,
    int radix
  ) {
    this(numericValue, radix, -1);
  }

  public NumberToken(
    String numericValue,
    int radix,
    int bitSize
  ) {
    super("", TokenType.NUMBER);
    this.text = numericValue;
    this.bitSize = bitSize;
    precedence = 290;
    this.radix = radix;
    parseNumber();
  }

  /**
   * BigInteger(text) reads base 10 whatever the radix is, so text "255" with radix 16 caches 255,
   * not 0x255. Unless radix is 10, text with a fraction or exponent throws NumberFormatException
   * here.
   */
  private void parseNumber() {
    if (radix == 10) {
      numericValue = new BigDecimal(text);
    } else {
      numericValue = new BigInteger(text);
    }
  }

  /**
   * Called only for a radix other than 10. Widths 8 and 16 mask to an unsigned value: 300 at
   * bitSize 8 in radix 2 keeps 300 & 255 = 44 and gives "101100", and -1 gives "11111111". Width
   * 32 and the default use the two's-complement strings of int and long.
   */
  private String formatInRadix() {
    switch (radix) {
      case 2:
        // Consider the bit size
        switch (getBitSize()) {
          case 8:
            return Integer.toBinaryString(numericValue.byteValue() & 255);
          case 16:
            return Integer.toBinaryString(numericValue.shortValue() & 65535);
          case 32:
            return Integer.toBinaryString(numericValue.intValue());
          default:
            return Long.toBinaryString(numericValue.longValue());
        }
      case 8:
        // Consider the bit size
        switch (getBitSize()) {
          case 8:
            return Integer.toOctalString(numericValue.byteValue() & 255);
          case 16:
            return Integer.toOctalString(numericValue.shortValue() & 65535);
          case 32:
            return Integer.toOctalString(numericValue.intValue());
          default:
            return Long.toOctalString(numericValue.longValue());
        }
      case 16:
        // Consider the bit size
        switch (getBitSize()) {
          case 8:
            // Hex letters are upper-cased with Locale.US, so the output doesn't depend on the
            // default locale.
            return Integer.toHexString(numericValue.byteValue() & 255).toUpperCase(Locale.US);
          case 16:
            return Integer.toHexString(numericValue.shortValue() & 65535).toUpperCase(Locale.US);
          case 32:
            return Integer.toHexString(numericValue.intValue()).toUpperCase(Locale.US);
          default:
            return Long.toHexString(numericValue.longValue()).toUpperCase(Locale.US);
        }
      default:
        // Radixes other than 2, 8 and 16 ignore bitSize and keep a minus sign for negative values.
        return Long.toString(numericValue.longValue(), radix).toUpperCase(Locale.US);
    }
  }

  @Override public String getSymbol() {
    // Radix 10 returns the text exactly as given, including any fraction. Other radixes format the
    // cached integer: text "255" with radix 16 and bitSize -1 gives "FF".
    if (radix == 10) {
      return text;
    }
    return formatInRadix();
  }

  @Override
  public boolean isVector() {
    return true;
  }

  public String getText() {
    return text;
  }

  /**
   * Unlike getSymbol, this uses the Radix argument rather than the token's own radix and applies
   * no bit-width masking, so negative values keep a minus sign. A BigDecimal value loses its
   * fraction through toBigInteger: text "10.75" in hexadecimal gives "A".
   */
  public String setAssociative(Radix setAssociative) {
    if (setAssociative == Radix.DECIMAL) {
      return text;
    }
    Number value = this.numericValue;
    final String valueString;
    if (value instanceof BigInteger) {
      valueString = ((BigInteger) value).toString(setAssociative.getRadix());
    } else if (value instanceof BigDecimal) {
      valueString = ((BigDecimal) value).toBigInteger().toString(setAssociative.getRadix());
    } else {
      valueString = new BigInteger(String.valueOf(value)).toString(setAssociative.getRadix());
    }
    return valueString.toUpperCase(Locale.US);
  }

  /**
   * Affects only later formatting; the cached value is not re-parsed.
   */
  public void setBitSize(int bitSize) {
    this.bitSize = bitSize;
  }

  /**
   * Writes every key the Attributes constructor requires, plus highPrecision and the "number" tag
   * that DigitTokens.create looks for.
   */
  @Override public void saveTo(Attributes attributes) {
    super.saveTo(attributes);
    attributes.put("value", text);
    attributes.put("bitSize", bitSize);
    attributes.put("rationalize", rationalize);
    attributes.put("displayRadix", radix);
    attributes.put("highPrecision", highPrecision);
    attributes.put("tokenClass", "number");
  }

  public void setRationalize(boolean rationalize) {
    this.rationalize = rationalize;
  }

  /**
   * Re-parses the text so the cache type follows the new radix. Moving text with a fraction to a
   * radix other than 10 throws NumberFormatException, and by then the radix field has already
   * changed.
   */
  public void setRadix(int radix) {
    this.radix = radix;
    parseNumber();
  }

  public void setHighPrecision(boolean highPrecision) {
    this.highPrecision = highPrecision;
  }

  public boolean isRationalize() {
    return rationalize;
  }

  public boolean isHighPrecision() {
    return highPrecision;
  }

  public int getBitSize() {
    return bitSize;
  }

  public double toDouble() {
    return numericValue.doubleValue();
  }

  /**
   * The text is always decimal, so new BigDecimal(text) gives the same number when the cache holds
   * a BigInteger.
   */
  public BigDecimal toBigDecimal() {
    final Number number = this.numericValue;
    if (number instanceof BigDecimal) {
      return (BigDecimal) number;
    }
    return new BigDecimal(text);
  }

  public int getRadix() {
    return radix;
  }

  /**
   * Radix.DECIMAL makes setAssociative return the raw text.
   */
  @Override public String toString() {
    return setAssociative(Radix.DECIMAL);
  }

  /**
   * equals also compares scale, so text "1.0" does not count as one here, and "2.0" fails isTwo
   * the same way. isZero uses compareTo, so "0.00" counts as zero.
   */
  public boolean isOne() {
    return toBigDecimal().equals(BigDecimal.ONE);
  }

  public boolean isTwo() {
    return toBigDecimal().equals(new BigDecimal(2));
  }

  public boolean isZero() {
    return toBigDecimal().compareTo(BigDecimal.ZERO) == 0;
  }

  public RuntimeException lastError;
}
