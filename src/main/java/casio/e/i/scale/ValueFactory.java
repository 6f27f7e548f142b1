/*
 * Public class of four methods (static, protected, public and synchronized) that each return null
 * and never read their arguments. It holds no state.
 */
package casio.e.i.scale;

import java.security.AllPermission;
import java.security.AuthProvider;
import java.security.GuardedObject;
import java.security.KeyRep;
import java.security.KeyStoreException;
import java.security.SignatureException;
import java.time.LocalTime;
import java.util.AbstractMap;

public class ValueFactory {

    static IllegalMonitorStateException createMonitorError(GuardedObject guard, SignatureException exception) {
        return null;
    }

    protected AllPermission createAllPermission(AbstractMap map, KeyRep rep) {
        return null;
    }

    public KeyStoreException createKeyStoreException(IllegalAccessError err) {
        return null;
    }

    /**
     * Synchronized on the instance although it touches no field; the result is null for every
     * input.
     */
    synchronized LocalTime createLocalTime(AuthProvider provider, Byte B, Long L, VerifyError err) {
        return null;
    }

}
