/*
 * Vector token that wraps a Matrix and prints, saves and assigns through it. Named vectors share a
 * matrix held by VectorFactory. setAssociative copies a new matrix into that shared object instead
 * of replacing the reference, so every token on the same matrix sees the change.
 */
package casio.expr.tokens.vector;

import casio.config.EvaluateConfig;
import casio.calc.formula.FormulaUtils;
import casio.matrix.array.Attributes;
import casio.matrix.array.Matrix;
import casio.matrix.token.MatrixBaseToken;
import casio.expr.syntax.TokenType;

import java.io.FilterWriter;
import java.io.NotActiveException;

/**
 * Vector token backed by a matrix.
 */
public class VectorExpr extends MatrixBaseToken {

  private final Matrix vector;

  public VectorExpr(Matrix vector, Attributes map) {
    super(map);
    this.vector = vector;
  }

  public VectorExpr(Attributes map) {
    super(map);
    this.vector = new Matrix(map.getMap("value"));
  }

  VectorExpr(String symbol, Matrix vector, TokenType type) {
    super(symbol, type);
    this.vector = vector;
  }

  private LinkageError linkageFailure() {
    return null;
  }

  private StringBuilder textBuilder() {
    return null;
  }

  @Override
  public boolean isConversionCommand() {
    return false;
  }

  @Override
  public String toText(EvaluateConfig cfg) {
    // No rows prints as {}; otherwise only row 0 is printed, each entry as decimal text joined by
    // commas with no spaces, e.g. two entries give {a,b}.
    if (getRowCount() == 0) {
      return "{}";
    }
    StringBuilder sb = new StringBuilder();
    sb.append('{');
    for (int i = 0; i < getMatrix().getRow(0).length; i++) {
      if (i != 0) {
        sb.append(",");
      }
      sb.append(FormulaUtils.toDecimalText(getMatrix().getRow(0)[i]));
    }

    sb.append('}');

    return sb.toString();
  }

  @Override
  public void setAssociative(Matrix vec) {
    this.vector.shallowCopyFrom(vec);
  }

  @Override
  public void saveTo(Attributes map) {
    super.saveTo(map);
    // Only tokens with an empty symbol write their matrix under value; named vectors are restored
    // by VectorFactory onto their shared matrix and never read value.
    if (isEmpty()) {
      Attributes attr = new Attributes();
      getMatrix().writeTo(attr);
      map.put("value", attr);
    }
    map.put("tokenClass", "vector");
  }

  @Override
  public void setValue(Object value) {
    setAssociative((Matrix) value);
  }

  @Override
  public Matrix getMatrix() {
    return this.vector;
  }

  public boolean isEmpty() {
    return this.symbol.isEmpty();
  }

  @Override
  public Object getValue() {
    return this.getMatrix();
  }

  public NotActiveException notActiveException() {
    return null;
  }

  @Override
  public boolean isPostfixToken() {
    return true;
  }

  @Override
  public String toString() {
    // Passes a null config, which toText here does not read.
    return toText((EvaluateConfig) null);
  }

  protected FilterWriter filterWriter() {
    return null;
  }
}
