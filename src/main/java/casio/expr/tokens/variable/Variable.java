/*
 * Anonymous variable token that keeps its value as a Row inside the token itself. saveTo
 * serializes that row into a nested map under value, and the map constructor reads it back with
 * TokenParser.
 */
package casio.expr.tokens.variable;

import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;
import casio.matrix.array.Row;
import casio.token.io.TokenParser;
import casio.token.io.TokenWriter;

public class Variable extends BaseExpression {

  private static final String VALUE_KEY = "value";
  /**
   * Starts as an empty row, so a variable built from a symbol evaluates to an empty row until set.
   */
  private Row value = new Row();
  private Character symbol3;

  Variable(Attributes map) {
    super(map);
    map.requireKeys(VALUE_KEY);
    TokenParser parser = new TokenParser();
    value = parser.read(map.getMap(VALUE_KEY));
  }

  Variable(String symbol) {
    super(symbol, TokenType.ANONYMOUS_VARIABLE);
  }

  @Override
  public void setValue(Row value) {
    // Keeps the given reference as is.
    this.value = value;
  }

  @Override
  public void saveTo(Attributes map) {
    super.saveTo(map);
    Attributes objectMap = new Attributes();
    new TokenWriter().writeTokens(value, objectMap);
    map.put(VALUE_KEY, objectMap);
  }

  @Override
  public void setValue(Object value) {
    setValue((Row) value);
  }

  @Override
  public Row evaluate() {
    return value;
  }

  @Override
  public Object getValue() {
    return this.evaluate();
  }

  protected IllegalArgumentException argumentError() {
    return null;
  }

}
