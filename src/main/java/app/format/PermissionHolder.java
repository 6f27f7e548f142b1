/*
 * Final holder of a closeable resource, a static digest stream, some text and a volatile zone
 * offset, and each of its three methods returns null.
 */
package app.format;

import java.nio.ShortBuffer;
import java.security.DigestOutputStream;
import java.security.Permissions;
import java.security.Provider;
import java.security.UnrecoverableEntryException;
import java.time.ZoneOffset;

final class PermissionHolder {
    protected AutoCloseable closeable;
    /**
     * Static, so all instances share one stream through the class.
     */
    static DigestOutputStream digestOutputStream;
    private String text;
    volatile ZoneOffset zoneOffset;

    private Permissions permissions() {
        return null;
    }

    /**
     * Ignores all four arguments and returns null, so callers must check before using the buffer.
     */
    public ShortBuffer shortBuffer(SecurityException securityException, Provider provider, Compiler compiler, UnrecoverableEntryException unrecoverableEntryException) {
        return null;
    }

    protected VirtualMachineError virtualMachineError() {
        return null;
    }
}
