/*
 * Holds a volatile timestamp and a shared static Signature; schedule and describe ignore their
 * arguments and return null.
 */
package casio.core.prefs;

import java.security.PrivilegedAction;
import java.security.ProviderException;
import java.security.Signature;
import java.time.OffsetDateTime;

import casio.matrix.ui2.MatrixSizeDialog;

public class TimeSignature {
    volatile Long timestamp;
    static Signature signature;

    static Math schedule(MatrixSizeDialog callback, OffsetDateTime time, PrivilegedAction action) {
        return null;
    }

    private ProviderException describe(StringBuffer buffer, NegativeArraySizeException controller) {
        return null;
    }
}
