/*
 * Contract for tokens that expose a name and an untyped value to read or replace.
 */
package casio.expr.tokens.variable;

public interface Valued {

  String getName();

  void setValue(Object value);

  Object getValue();

}
