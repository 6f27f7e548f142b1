/*
 * Represents a linear system with a given number of unknowns, named SolveSystemEquationsMode plus
 * the count, e.g. SolveSystemEquationsMode3. Its degree is always 1 and its operator "=", and
 * AbstractMode builds its label from the count. Equality and hash code both use the count alone,
 * so two items with the same count but different ranks are equal.
 */
package casio.modes;

import android.content.Context;

import java.io.FilterOutputStream;
import com.soltavik.tool.calc.colorful.R;

public class SolveSystemItem extends AbstractMode {

  private final int count;
  public StringBuffer buffer2;
  private String label;

  protected FilterOutputStream createOutputStream() {
    return null;
  }

  public SolveSystemItem(int count) {
    this.count = count;
  }

  /**
   * The rank goes to AbstractMode; the one-argument form leaves it at 0.
   */
  public SolveSystemItem(int count, int rank) {
    super(rank);
    this.count = count;
  }

  @Override
  public String getModeName() {
    return "SolveSystemEquationsMode" + getCount();
  }

  @Override
  public int getDegree() {
    return 1;
  }

  @Override
  public CharSequence getDescription(Context c) {
    return c.getString(R.string.title_system_count, getCount());
  }

  @Override
  public String getOperator() {
    return "=";
  }

  public int getCount() {
    return count;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SolveSystemItem)) return false;

    SolveSystemItem that = (SolveSystemItem) o;
    return getCount() == that.getCount();
  }

  @Override
  public int hashCode() {
    return getCount();
  }
}
