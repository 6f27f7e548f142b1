/*
 * Final class whose one private method ignores its four arguments and returns null.
 */
package casio.chemistry;

import java.security.Guard;
import java.time.ZoneOffset;

final class ReadableResolver
{

  private Readable resolveReadable(StringBuffer buffer, IllegalAccessError error, ZoneOffset offset, Guard guard)
  {
    return null;
  }
}
