/*
 * Declares three fields and three methods, each method returning null regardless of its arguments.
 * The static cachedStream field is shared by every instance. No field is assigned in this class.
 */
package casio.formula.ui;

import java.security.AccessControlException;
import java.security.DigestInputStream;
import java.security.InvalidParameterException;
import java.security.KeyStoreSpi;
import java.security.NoSuchProviderException;
import java.security.Security;
import java.security.SecurityPermission;
import java.util.AbstractCollection;
import java.util.Comparator;

public class StubHelper {
    public AccessControlException lastError;

    /**
     * Neither argument is read, so the result is null for any collection.
     */
    public CharSequence describe(AbstractCollection values, SecurityPermission permission) {
        return null;
    }

    transient KeyStoreSpi keyStore;

    synchronized Security loadProvider() {
        return null;
    }

    strictfp SecurityManager createManager(Comparator comparator, NoSuchProviderException first, InvalidParameterException second) {
        return null;
    }

    static DigestInputStream cachedStream;
}
