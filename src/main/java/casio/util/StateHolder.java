/*
 * Abstract base holding a pending algorithm-parameter error, a volatile identity and two private
 * failure fields. findField is synchronized on the instance and getKeyRep uses strictfp
 * arithmetic, and both return null whatever they receive.
 */
package casio.util;

import java.security.Identity;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyRep;
import java.security.SecureClassLoader;
import java.time.OffsetDateTime;

import casio.matrix.ui2.MatrixSizeDialog;

abstract class StateHolder {
    transient InvalidAlgorithmParameterException pendingError;
    volatile Identity identity;
    private Throwable failure;
    private InterruptedException interruptCause;

    synchronized NoSuchFieldException findField(SecureClassLoader loader, Identity identity, Package pkg) {
        return null;
    }

    strictfp KeyRep getKeyRep(MatrixSizeDialog dialog, Double value, OffsetDateTime time, IllegalStateException error) {
        return null;
    }
}
