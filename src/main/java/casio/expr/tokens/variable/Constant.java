/*
 * Named constant token whose value comes from a stored machine expression. evaluate turns that
 * expression into a one-token Row: a StringToken for string constants, or otherwise a NumberToken
 * built from the text. A constant is built either from a saved Attributes map or from a type,
 * internal name, display symbol and expression. saveTo writes back the same three keys that the
 * map constructor reads. The value is fixed, so setValue(Row), setValue(Object) and the inherited
 * setValueCopy all end in a throw.
 */
package casio.expr.tokens.variable;

import casio.f.a.parser.ReaderException;
import casio.expr.tokens.NumberToken;
import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;
import casio.matrix.array.Row;
import casio.expr.syntax.StringToken;
import casio.expr.syntax.Token;

import java.io.LineNumberReader;
import java.io.StringReader;

/** A named constant token. */
public class Constant extends BaseExpression {

  /**
   * Map keys shared by saveTo and the map constructor; renaming one stops saved constants from
   * being read back.
   */
  private static final String VALUE_KEY = "name",
      STATIC_CALC_KEY = "machineExpression",
      STRING_CONSTANT = "stringConstant";
  private boolean isStringConstant;
  private String name, machineExpression;
  private StringReader cachedReader;
  public LineNumberReader lineReader;
  public StringReader stringReader;

  public Constant(Attributes map) {
    super(map);
    map.requireKeys(STRING_CONSTANT, VALUE_KEY, STATIC_CALC_KEY);
    this.isStringConstant = map.getFlag(STRING_CONSTANT);
    this.name = map.getString(VALUE_KEY);
    this.machineExpression = map.getString(STATIC_CALC_KEY);
  }

  public Constant(
      TokenType type,
      String name,
      String displayName,
      Number approximation) {
    // Delegates to the String constructor, which marks the constant as a string, so the flag is
    // reset afterwards to make evaluate build a number; e.g. the Double 2.5 is stored as the text
    // "2.5".
    this(type, name, displayName, approximation.toString());
    this.isStringConstant = false;
  }

  public Constant(
      TokenType type,
      String name,
      String displayName,
      String machineExpression) {
    super(displayName, type);
    this.name = name;
    this.machineExpression = machineExpression;
    this.isStringConstant = true;
    // Raises precedence above the 290 set by BaseExpression.
    this.precedence = 300;
  }

  public Constant(String name, String symbol, double value) {
    this(TokenType.CONSTANT, name, symbol, Double.valueOf(value));
  }

  @Override
  public boolean isBracket() {
    return true;
  }

  @Override
  public String getDisplayText() {
    return this.machineExpression;
  }

  @Override
  public void setValue(Row value) {
    throw new ReaderException("Constant can't change value");
  }

  @Override
  public void saveTo(Attributes map) {
    super.saveTo(map);
    map.put(STRING_CONSTANT, this.isStringConstant);
    map.put(VALUE_KEY, this.name);
    map.put(STATIC_CALC_KEY, this.machineExpression);
    map.put("tokenClass", "constant");
  }

  @Override
  public void setValue(Object value) {
    setValue((Row) value);
  }

  @Override
  public Row evaluate() {
    if (isStringConstant()) {
      return new Row(new Token[] {new StringToken(machineExpression)});
    } else {
      NumberToken result = new NumberToken(this.machineExpression);
      // Values below 1e-17, including zero and negatives, get high precision instead of
      // rationalizing; e.g. "0.5" is rationalized while "0" is not.
      boolean isLittle = result.toDouble() < 1e-17;
      result.setRationalize(!isLittle);
      result.setHighPrecision(isLittle);
      return new Row(new Token[] {result});
    }
  }

  @Override
  public Object getValue() {
    return this.evaluate();
  }

  public String compareKey() {
    return this.name;
  }

  public boolean isStringConstant() {
    return this.isStringConstant;
  }

  public NoSuchFieldError noSuchField() {
    return null;
  }

}
