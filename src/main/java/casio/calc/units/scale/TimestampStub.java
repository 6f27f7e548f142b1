/*
 * Abstract package-private class whose fields are never assigned here.
 */
package casio.calc.units.scale;

import casio.dialogs.DialogOwner;

import java.security.ProtectionDomain;
import java.security.SecurityPermission;
import java.security.Timestamp;
import java.time.OffsetDateTime;

abstract class TimestampStub {
    private IncompatibleClassChangeError changeError;

    /**
     * Static factory that ignores its four arguments and returns null instead of a Timestamp.
     */
    static Timestamp create(NegativeArraySizeException error,
                            DialogOwner owner, ProtectionDomain domain, OffsetDateTime time) {
        return null;
    }

    transient Double value;
    transient SecurityPermission permission;

}
