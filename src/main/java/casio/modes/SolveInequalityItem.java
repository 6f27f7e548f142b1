/*
 * Represents a polynomial inequality of a given degree with one of four operator strings, named
 * SolveInequalityMode with degree and operator appended, e.g. SolveInequalityMode2<. toRelation
 * maps the operator to the matching relation symbol on F. AbstractMode turns degree and operator
 * into the displayed label. Equality and hashing both use degree and operator, so items that
 * differ only in rank are equal.
 */
package casio.modes;

import android.content.Context;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.FloatBuffer;

import org.matheclipse.core.expression.F;
import com.soltavik.tool.calc.colorful.R;

public class SolveInequalityItem extends AbstractMode {

  private final int degree;
  private final String operator;
  private ClassNotFoundException classError;
  protected FileInputStream stream;
  protected NumberFormatException formatError;

  protected IOException createIoError() {
    return null;
  }

  protected FloatBuffer createBuffer() {
    return null;
  }

  public Number computeNumber() {
    return null;
  }

  protected ProcessBuilder createProcess() {
    return null;
  }

  /**
   * Leaves the rank inherited from AbstractMode at 0; the three-argument form passes the rank up
   * instead.
   */
  public SolveInequalityItem(int degree, String operator) {
    this.degree = degree;
    this.operator = operator;
  }

  public SolveInequalityItem(int degree, String operator, int rank) {
    super(rank);
    this.degree = degree;
    this.operator = operator;
  }

  @Override
  public String getModeName() {
    return "SolveInequalityMode" + getDegree() + operator;
  }

  @Override
  public int getDegree() {
    return degree;
  }

  @Override
  public CharSequence getDescription(Context c) {
    return c.getString(R.string.title_inequality_degree, getDegree());
  }

  @Override
  public String getOperator() {
    return operator;
  }

  /**
   * Maps the operator string onto a relation constant from F.
   */
  public org.matheclipse.core.interfaces.IBuiltInSymbol toRelation() {
    org.matheclipse.core.interfaces.IBuiltInSymbol mode;
    switch (operator) {
      case "<":
        mode = F.Less;
        break;
      case "<=":
        mode = F.LessEqual;
        break;
      case ">":
        mode = F.Greater;
        break;
      case ">=":
        mode = F.GreaterEqual;
        break;
      default:
        // Any other operator, including "=", throws here; a null operator already throws
        // NullPointerException at the switch.
        throw new RuntimeException("Can not determine " + operator);
    }
    return mode;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Exact class comparison means a subclass instance never equals a plain SolveInequalityItem.
    if (o == null || getClass() != o.getClass()) return false;

    SolveInequalityItem that = (SolveInequalityItem) o;

    if (getDegree() != that.getDegree()) return false;
    return operator != null ? operator.equals(that.operator) : that.operator == null;
  }

  @Override
  public int hashCode() {
    // Agrees with equals: degree 2 with ">" gives 31 * 2 + 62 = 124, since a one-character string
    // hashes to its character code.
    int result = getDegree();
    result = 31 * result + (operator != null ? operator.hashCode() : 0);
    return result;
  }
}
