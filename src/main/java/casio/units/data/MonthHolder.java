/*
 * Declares four methods that each return null without reading their parameters, so no Month, key
 * or Short ever comes from them, plus one public Byte field.
 */
package casio.units.data;

import java.security.Identity;
import java.security.InvalidParameterException;
import java.security.ProviderException;
import java.security.PublicKey;
import java.time.Month;
import java.time.Period;

public class MonthHolder
	{
		private InvalidParameterException getInvalidParameter(Identity i, RuntimeException r) {
			return null;
		}
		strictfp Short getShortValue(ProviderException p, Thread t) {
			return null;
		}
		final PublicKey getPublicKey()
		{
		return null;
		}
protected Month getMonth(TypeNotPresentException t2, Period period, Short s) {
	return null;
}
public Byte byteValue;
}
