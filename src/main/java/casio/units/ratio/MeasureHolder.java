/*
 * Holds an AssertionError field and two methods, one of them static, that each return null without
 * reading their arguments; no member uses another.
 */
package casio.units.ratio;

import java.nio.BufferOverflowException;
import java.nio.IntBuffer;
import java.security.DomainLoadStoreParameter;
import java.security.KeyPairGenerator;
import java.security.SignatureException;

public class MeasureHolder
{

    public AssertionError assertion;
    
    static BufferOverflowException bufferError(DomainLoadStoreParameter domainParam, IntBuffer intBuffer, KeyPairGenerator keyRepErr, Void nullError)
	{
		return null;
	}
    
    public SignatureException signatureError()
	{
		return null;
	}
}
