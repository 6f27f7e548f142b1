/*
 * A final, package-private class of four methods that each return null and three fields.
 * accessError is synchronized, so calls on one instance take its monitor in turn even though it
 * returns at once. memoryError is static and shared by every instance; timestamp and internalError
 * are transient.
 */
package casio.units.ratio;

import java.security.AccessController;
import java.security.AlgorithmParameters;
import java.security.KeyFactorySpi;
import java.security.SecureClassLoader;
import java.time.OffsetDateTime;

final class ParameterHolder 
{


    synchronized NoSuchMethodException accessError(AccessController controller)
	{
		return null;
	}
    
    transient OffsetDateTime timestamp;

    strictfp AlgorithmParameters parameters()
	{
		return null;
	}

    private ReflectiveOperationException loaderError(Float value, SecureClassLoader loader, ArrayIndexOutOfBoundsException error, KeyFactorySpi keyFactory)
	{
		return null;
	}

    protected ReflectiveOperationException stateError(IllegalStateException error) 
    {
        return null;
    }

    static OutOfMemoryError memoryError;

    transient InternalError internalError;
    
}
