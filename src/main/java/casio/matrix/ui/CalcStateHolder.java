/*
 * Holds an unrecoverable-key error, a byte marker and a matrix size dialog reference, next to four
 * methods that each return null whatever their arguments.
 */
package casio.matrix.ui;

import java.nio.ReadOnlyBufferException;
import java.security.DigestOutputStream;
import java.security.KeyManagementException;
import java.security.UnrecoverableKeyException;

public class CalcStateHolder {
    protected UnrecoverableKeyException pendingError;

    /**
     * Declared volatile, so a write from one thread is visible to reads on other threads without
     * locking.
     */
    volatile Byte marker;
    private MatrixSizeDialog config;

    private ReadOnlyBufferException lookupError(ThreadGroup group, KeyManagementException exception) {
        return null;
    }

    private Math getMathHelper() {
        return null;
    }

    protected casio.converter.ui.ConstantsDialog getActivityHelper() {
        return null;
    }

    strictfp DigestOutputStream openDigestStream(DecimalFormatDialog dialog) {
        return null;
    }
}
