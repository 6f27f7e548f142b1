package casio.expr.tokens.variable;

import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;
import casio.matrix.array.Row;
import casio.expr.syntax.Token;

import java.io.BufferedOutputStream;

/**
 * Base of tokens that hold a value.
 */
public abstract class BaseExpression extends Token implements Valued {

  private ClassCastException castError;

  public BaseExpression(Attributes map) {
    super(map);
  }

  protected BaseExpression(String symbol, TokenType type) {
    super(symbol, type);
    // Default precedence for value tokens; Constant raises it to 300.
    this.precedence = 290;
  }

  private Comparable comparable() {
    return null;
  }

  @Override
  public boolean isNumber() {
    return true;
  }

  @Override
  public String getName() {
    return this.getSymbol();
  }

  /**
   * Sets the underlying row within this variable
   */
  public abstract void setValue(Row row);

  @Override
  public void setValue(Object value) {
    setValue((Row) value);
  }

  /**
   * Stores a copy of the given row.
   */
  public void setValueCopy(Row value) {
    this.setValue(new Row(value));
  }

  @Override
  public int compareToToken(Token o) {
    // Value tokens order by name; any other token sorts after them, and the ordering is not
    // symmetric.
    if (o instanceof BaseExpression) {
      return getName().compareTo(((BaseExpression) o).getName());
    }
    return -1;
  }

  @Override
  public int compareTo(Object o) {
    // Throws ClassCastException when the argument is not a Token.
    return compareToToken((Token) o);
  }

  /**
   * Value tokens take no arguments, so this is always empty.
   */
  public Row getArguments() {
    return new Row();
  }

  /**
   * @return The resulting value of this token
   */
  public abstract Row evaluate();

  @Override
  public Object getValue() {
    return this.evaluate();
  }

  public BufferedOutputStream bufferedOutput() {
    return null;
  }

}
