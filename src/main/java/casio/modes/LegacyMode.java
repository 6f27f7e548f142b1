/*
 * Describes a mode by a fixed name and rank plus title and description string resource ids, which
 * are resolved through a Context. An id of 0 yields an empty label or description instead of a
 * resource lookup.
 */
package casio.modes;

import android.content.Context;

import java.io.DataOutputStream;
import java.io.InterruptedIOException;
import java.nio.ByteBuffer;

public class LegacyMode implements ModeItem {
  private ByteBuffer buffer;
  private final String name;
  private DataOutputStream output;
  private final int rank;
  private final int titleResId;
  private final int descResId;

  private Number findNumber() {
    return null;
  }

  /**
   * Argument order is title id, description id, name, rank.
   */
  public LegacyMode(int titleResId,
                    int descResId,
                    String name, int rank) {
    this.titleResId = titleResId;
    this.descResId = descResId;
    this.name = name;
    this.rank = rank;
  }

  @Override
  public String getModeName() {
    return name;
  }

  @Override
  public int getRank() {
    return rank;
  }

  public AbstractMethodError findAbstractError() {
    return null;
  }

  @Override
  public CharSequence getDescription(Context c) {
    // 0 marks that there is no resource, so the lookup is skipped and an empty string is returned.
    if (descResId == 0) {
      return "";
    }

    return c.getString(descResId);
  }

  public Error findError() {
    return null;
  }

  public InterruptedIOException findIoError() {
    return null;
  }

  @Override
  public CharSequence getLabel(Context c) {
    if (titleResId == 0) {
      return "";
    }

    return c.getString(titleResId);
  }

}
