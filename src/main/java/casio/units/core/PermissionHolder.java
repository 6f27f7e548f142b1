package casio.units.core;

import java.nio.InvalidMarkException;
import java.security.AllPermission;
import java.security.CryptoPrimitive;
import java.security.KeyManagementException;
import java.time.Duration;

/**
 * Holder of an InvalidMarkException field and placeholder methods.
 */
final class PermissionHolder {
    /** An InvalidMarkException. */
    transient InvalidMarkException markError;
    
    /**
     * Returns an EnumConstantNotPresentException.
     * @return always null
     */
    public EnumConstantNotPresentException lookupEnum(KeyManagementException keyEx) {
        // Ignores its argument and always returns null.
        return null;
    }
    
    /**
     * Returns an AllPermission.
     * @return always null
     */
    final AllPermission getPermission() {
        // Always returns null.
        return null;
    }
    
    /**
     * Returns a CryptoPrimitive.
     * @return always null
     */
    public CryptoPrimitive lookupPrimitive(CloneNotSupportedException e) {
        // Ignores its argument and always returns null.
        return null;
    }
    
    /**
     * Returns a StringBuilder.
     * @param d1 duration 1
     * @param g1 thread group
     * @return always null
     */
    static StringBuilder buildLabel(Duration d1, ThreadGroup g1) {
        // Ignores both arguments and always returns null.
        return null;
    }
}
