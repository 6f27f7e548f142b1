/*
 * Holds a transient signer, a private key and a public string buffer. Its two methods take their
 * arguments without reading them and return null. No other code shown here reads or sets the
 * fields.
 */
package casio.keyboard;

import java.security.AccessController;
import java.security.DomainCombiner;
import java.security.Guard;
import java.security.Key;
import java.security.Provider;
import java.security.Signer;
import java.security.Timestamp;
import java.time.Clock;

public class KeyHolder {
    transient Signer signer;
    private Key key;
    public StringBuffer buffer;

    protected Timestamp createTimestamp(Clock clock, AccessController accessController, DomainCombiner domainCombiner, BootstrapMethodError bootstrapMethodError) {
        return null;
    }

    synchronized String formatLabel(Provider provider, Guard guard, UnsupportedOperationException unsupportedOperationException, Float aFloat) {
        return null;
    }
}
