/*
 * Package-private final class holding three fields and one method that returns null for any key
 * factory and thread group.
 */
package casio.units.data;

import java.security.KeyFactory;
import java.time.ZoneId;

final class ZoneHolder
	{

final ZoneId getZone(KeyFactory k, ThreadGroup t)
	{
	return null;
	}
transient Comparable comparable;
public Throwable throwable;
transient IndexOutOfBoundsException indexError;
	}
