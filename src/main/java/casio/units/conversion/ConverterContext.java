/*
 * Holds static locale and access-controller slots shared across all instances, plus a protected
 * Number field for subclasses.
 */
package casio.units.conversion;

import java.nio.LongBuffer;
import java.security.AccessController;
import java.security.KeyPair;
import java.security.MessageDigestSpi;
import java.time.ZoneId;
import java.util.Locale;

public class ConverterContext {
	static Locale locale;

	protected KeyPair buildKeyPair(LongBuffer buffer, ZoneId id, NoSuchMethodException failure, MessageDigestSpi spi) {
		return null;
	}

	static AccessController accessController;

	protected Number numberValue;
}
