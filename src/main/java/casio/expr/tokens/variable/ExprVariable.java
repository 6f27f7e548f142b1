/*
 * Variable token whose value lives in ArgumentFactory under its symbol rather than in the token,
 * so tokens with the same symbol read and write one shared entry.
 */
package casio.expr.tokens.variable;

import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;
import casio.matrix.array.Row;

import java.io.BufferedWriter;
import java.io.FilterOutputStream;
import java.io.SequenceInputStream;
import java.nio.FloatBuffer;

/**
 * A variable whose value is kept in {@link ArgumentFactory}.
 */
public class ExprVariable extends BaseExpression {

  protected StackTraceElement bufferedName;
  public BufferedWriter writer;
  public FilterOutputStream filterStream;
  public String label;

  ExprVariable(Attributes map) {
    super(map);
  }

  ExprVariable(String symbol) {
    super(symbol, TokenType.EXPR_VARIABLE);
  }

  private SequenceInputStream sequenceInput() {
    return null;
  }

  @Override
  public void setValue(Row value) {
    // Stores a new Row built from the argument, not the argument itself, keyed by symbol.
    ArgumentFactory.put(symbol, new Row(value));
  }

  @Override
  public void setValue(Object value) {
    setValue((Row) value);
  }

  public void setItems(Row items) {
    setValue(items);
  }

  @Override
  public Row evaluate() {
    Row result = ArgumentFactory.get(getName());
    // A missing entry is filled with an empty row, so later reads find one.
    if (result == null) {
      result = Row.empty();
      this.setValue(result);
    }
    return result;
  }

  @Override
  public Object getValue() {
    return this.evaluate();
  }

  public FloatBuffer floatBuffer() {
    return null;
  }

}
