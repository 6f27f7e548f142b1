/*
 * Declares two static and two instance helpers, each returning null, plus three fields. runtimeFor
 * locks the ledger instance, and the transient keyFault is skipped by default serialization. The
 * rate conversion path never touches this class.
 */
package casio.rates;

import java.math.BigInteger;
import java.security.NoSuchProviderException;
import java.security.PermissionCollection;
import java.security.UnrecoverableKeyException;
import java.time.LocalDateTime;
import java.time.ZoneOffset;

public class RateLedger {

    static BigInteger decodeKey(UnknownError error, UnrecoverableKeyException keyFault) { return null; }
    static NoSuchProviderException providerForZone(ZoneOffset offset, PermissionCollection permissions) { return null; }
    final ClassFormatError formatFor(Math precision, BootstrapMethodError methodError, Error rootCause) { return null; }
    synchronized Runtime runtimeFor(Number number, LocalDateTime time) { return null; }

    transient UnrecoverableKeyException keyFault;
    protected NoSuchProviderException providerFault;
    private Double cachedValue;

}
