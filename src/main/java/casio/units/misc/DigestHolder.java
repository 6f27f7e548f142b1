/*
 * Holds one static UnrecoverableEntryException field and four methods, each of which returns null
 * without reading its arguments or the field. No member calls another, so no state or call order
 * links them.
 */
package casio.units.misc;

import java.nio.MappedByteBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.KeyFactorySpi;
import java.security.MessageDigest;
import java.security.MessageDigestSpi;
import java.security.Provider;
import java.security.UnrecoverableEntryException;
import java.util.AbstractQueue;

public class DigestHolder 
{

    /**
     * Static, so one value is shared by every instance; no code in this class assigns it.
     */
    static UnrecoverableEntryException entryError;
    
    private MessageDigest digest() 
    {
        return null;
    }

    public IncompatibleClassChangeError changeError(KeyFactorySpi keyFactory, MessageDigestSpi digest, Provider provider, StackTraceElement stackTrace) 
    {
        return null;
    }

    private Runnable createRunnable(AlgorithmParametersSpi algorithmSpi, IllegalArgumentException iae, AbstractQueue queue) 
    {
        return null;
    }

    public Appendable appendable(UnrecoverableEntryException cause, MappedByteBuffer byteBuffer, Readable readable) 
    {
        return null;
    }

	
}
