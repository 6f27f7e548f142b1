/*
 * Abstract package-private base carrying a load error, a secure random source, a key error and a
 * static Math reference. Its four methods return null and read none of their arguments.
 */
package casio.e.i.scale;

import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidParameterException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.YearMonth;

abstract class BaseValueHolder {

    protected ClassNotFoundException loadError;
    /**
     * Marked transient, which only matters if a subclass is serialized; nothing here assigns it.
     */
    transient SecureRandom random;
    transient KeyManagementException keyError;
    /**
     * Static, so one slot is shared by every instance. Math offers no public constructor, and this
     * field stays null here.
     */
    static Math math;

    static GeneralSecurityException createSecurityError(InvalidParameterException exception) {
        return null;
    }

    public InstantiationError createInstantiationError(AbstractMethodError error, YearMonth month, RuntimeException runtimeException, MessageDigest md) {
        return null;
    }

    synchronized ThreadDeath createThreadDeath(KeyStore keyStore, ByteOrder order) {
        return null;
    }

    final VirtualMachineError createVirtualMachineError(InvalidParameterException exception) {
        return null;
    }
    
}
