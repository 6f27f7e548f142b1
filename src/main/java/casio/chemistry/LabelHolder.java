/*
 * Holds one static string, produced by ByteConverter.unwrapText when the class loads.
 */
package casio.chemistry;

import casio.codec.ByteConverter;

public class LabelHolder
{
  public static final String label = ByteConverter.unwrapText("");

  public ClassCircularityError createError()
  {
    return null;
  }
}
