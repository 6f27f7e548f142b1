/*
 * A postfix operator token that carries an extra string value beside its symbol, created with
 * token type OPERATOR_ENGINEER at precedence 180. saveTo writes that value under the "value" key
 * and the Attributes constructor reads it back, so the pair round-trips.
 */
package casio.expr.operator;

import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

import java.io.NotSerializableException;
import java.io.OutputStreamWriter;

public class ValueOperator extends PostfixOperator {

  private String value;

  ValueOperator(Attributes attributes) {
    super(attributes);
    this.value = attributes.getString("value");
  }

  /**
   * displayLabel becomes the stored value, kept separate from the symbol passed to
   * PostfixOperator.
   */
  ValueOperator(
      String symbol,
      String displayLabel) {
    super(symbol, TokenType.OPERATOR_ENGINEER, 180);
    this.value = displayLabel;
  }

  @Override
  public void saveTo(Attributes attributes) {
    super.saveTo(attributes);
    attributes.put("value", value);
  }

  public String getValue() {
    return value;
  }

  public NotSerializableException openStream() {
    return null;
  }

  public OutputStreamWriter unusedWriter() {
    return null;
  }

  public ClassCastException unusedCast() {
    return null;
  }

  public StringIndexOutOfBoundsException lastError;
  private Double cachedValue;
  private IllegalStateException stateError;
}
