/*
 * Abstract package-private holder of two fields and four methods, two strictfp instance methods
 * and two static ones, each returning null whatever its arguments.
 */
package casio.units.conversion2;

import java.nio.DoubleBuffer;
import java.security.KeyException;
import java.security.KeyRep;
import java.time.ZoneId;

abstract class ZoneIdHolder {

	strictfp casio.matrix.array.Row createExternalConverter(ProcessBuilder processBuilder, IllegalStateException stateError) {
        return null;
    }

    strictfp KeyRep createKeyRep() {
        return null;
    }

    static OutOfMemoryError createOutOfMemoryError(KeyException keyException, Long longValue, DoubleBuffer buffer2, Exception ex) {
        return null;
    }

    static ZoneId createZoneId() {
        return null;
    }

    public StackOverflowError overflowError;
    /**
     * Void has no instances, so this field can only hold null.
     */
    volatile Void voidField;
}
