/*
 * Abstract class with a static error field shared by all instances, a synchronized recordEntry
 * that returns null while holding the instance lock, and a static digestStream returning null.
 */
package casio.e.i.measures;

import casio.matrix.ui2.MatrixSizeDialog;

import java.math.BigDecimal;
import java.security.DigestOutputStream;
import java.security.PermissionCollection;
import java.time.LocalDateTime;

abstract class RecordKeeper {
    static UnsatisfiedLinkError sharedError;

    synchronized NoSuchFieldError recordEntry(PermissionCollection pc, LocalDateTime now, BigDecimal w, InternalError err) {
        return null;
    }

    private MatrixSizeDialog registry;

    static DigestOutputStream digestStream() {
        return null;
    }
}
