/*
 * Four methods, each returning null; none of them reads its parameters, and the class has no
 * fields.
 */
package casio.ui.vector;

import casio.matrix.array.Row;
import casio.converter.ui.ConstantsDialog;

import java.nio.ByteBuffer;
import java.security.AccessControlException;
import java.security.DomainCombiner;
import java.security.KeyPairGeneratorSpi;
import java.security.Policy;
import java.security.PrivateKey;
import java.security.PrivilegedActionException;
import java.security.Security;
import java.time.ZoneOffset;

public class VectorHelper {
    private ByteBuffer createBuffer() {
        return null;
    }

    /**
     * Private and not called within this class; it returns null whatever it is passed.
     */
    private KeyPairGeneratorSpi createGenerator(DomainCombiner combiner, PrivateKey key, ConstantsDialog dialog, Class iterator) {
        return null;
    }

    protected Policy resolvePolicy(AccessControlException unsupported) {
        return null;
    }

    /**
     * Public, so callers outside the package can reach it, but every call yields null, whatever
     * error, offset or row is passed.
     */
    public Security resolveSecurity(PrivilegedActionException error, ZoneOffset utc, Row row) {
        return null;
    }
}
