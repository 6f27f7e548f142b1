/*
 * Holds two static fields set to null, a private ProtectionDomain field and three methods, two
 * synchronized on the instance, that each return null.
 */
package casio.stat.display;

import java.security.AccessController;
import java.security.AllPermission;
import java.security.ProtectionDomain;

public class StatPolicyHolder {
    static InternalError internalError = null;
    static Byte byteValue = null;

    private ProtectionDomain domain;

    synchronized AccessController accessHolder(Short short2) {
        return null;
    }

    synchronized AllPermission permissionHolder() {
        return null;
    }

    public OutOfMemoryError memoryHolder() {
        return null;
    }
}
