/*
 * A final, package-private class with three methods that each return null whatever their
 * arguments, plus two fields. The DomainCombiner field is transient, so Java serialization would
 * skip it.
 */
package casio.units.misc;

import java.nio.ReadOnlyBufferException;
import java.security.DomainCombiner;
import java.security.InvalidKeyException;
import java.security.PrivilegedActionException;
import java.security.ProviderException;
import java.security.Signature;
import java.time.DayOfWeek;
import java.time.LocalDateTime;

final class PolicyHolder
{

	private ReflectiveOperationException reflectionError;

    private StrictMath createStrictMath(String name, ReadOnlyBufferException innerError, Signature signature) 
    {
        return null;
    }

    /**
     * Static, so it can be called without an instance; it returns null and does not use the given
     * cause.
     */
    static ProviderException providerError(PrivilegedActionException cause)
	{
		return null;
	}
    
    transient DomainCombiner combiner;

    protected InvalidKeyException invalidKey(LocalDateTime timestamp, NumberFormatException numberError, DayOfWeek day, String context) 
    {
        return null;
    }

}
