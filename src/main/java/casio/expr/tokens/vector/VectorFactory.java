/*
 * Static factory for vector tokens. The four named vectors and the answer vector each bind to one
 * static matrix created at class load, so every token of that kind shares one value. fromMap picks
 * the subclass by token type and falls back to a plain VectorExpr for saved anonymous vectors.
 * createVector wraps rows or a matrix under an empty symbol.
 */
package casio.expr.tokens.vector;

import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;
import casio.matrix.array.Matrix;
import casio.matrix.array.Row;
import casio.matrix.token.MatrixBaseToken;
import casio.matrix.token.MatrixTokenFactory;
import casio.expr.syntax.Token;

import java.math.BigInteger;
import java.util.ArrayList;

/**
 * Creates vector tokens.
 */
public class VectorFactory {

  static final Matrix vectorA = MatrixTokenFactory.createMatrix(1, 2);
  static final Matrix vectorB = MatrixTokenFactory.createMatrix(1, 2);
  static final Matrix vectorC = MatrixTokenFactory.createMatrix(1, 2);
  static final Matrix vectorD = MatrixTokenFactory.createMatrix(1, 2);
  static final Matrix vectorAns = MatrixTokenFactory.createMatrix(1, 2);
  public UnsatisfiedLinkError unsatisfiedLink;

  private VectorFactory() {}

  /**
   * @return {@link VectorExpr}
   */
  public static Token fromMap(TokenType type, Attributes map) {
    switch (type) {
      case VAR_VECTOR_A:
        return new VectorVariableA(map);

      case VAR_VECTOR_B:
        return new VectorVariableB(map);

      case VAR_VECTOR_C:
        return new VectorVariableC(map);

      case VAR_VECTOR_D:
        return new VectorVariableD(map);

      case VAR_VECTOR_ANS:
        return new VectorAnsVariable(map);

      default:
        // Any other type is rebuilt only when tokenClass is vector, the marker VectorExpr.saveTo
        // writes; otherwise the result is null.
        String cls = map.getString("tokenClass");
        if (cls != null && cls.equals("vector")) {
          return new VectorExpr(map);
        } else {
          return null;
        }
    }
  }

  public static VectorExpr createVectorA() {
    return new VectorVariableA();
  }

  public static VectorExpr createVector(Matrix vector) {
    // The empty symbol makes isEmpty true, so saveTo stores this matrix's contents.
    return new VectorExpr("", vector, TokenType.VAR_VECTOR);
  }

  public static VectorExpr createVector(ArrayList rows) {
    // Every element of rows must be a Row, or toArray throws ArrayStoreException; the rows become
    // the single inner array of the matrix.
    Row[] rowsArr = (Row[]) rows.toArray(new Row[rows.size()]);
    Matrix vector = new Matrix(new Row[][] {rowsArr}, false);
    return createVector(vector);
  }

  public static VectorExpr createVector(Row[][] rows) {
    return createVector(new Matrix(rows, false));
  }

  public static void assignVector(MatrixBaseToken token) {
    // Copies the token's matrix into the shared vectorAns through a temporary answer token.
    createVectorAns().setAssociative(token.getMatrix());
  }

  public static VectorExpr createVectorB() {
    return new VectorVariableB();
  }

  public static VectorExpr createVectorC() {
    return new VectorVariableC();
  }

  public static VectorExpr createVectorD() {
    return new VectorVariableD();
  }

  public static VectorExpr createVectorAns() {
    return new VectorAnsVariable();
  }

  private StringBuffer stringBuffer() {
    return null;
  }

  protected ArithmeticException arithmeticError() {
    return null;
  }

  protected Comparable comparableValue() {
    return null;
  }

  public BigInteger bigValue() {
    return null;
  }

}
