/*
 * Holds a static last-error slot shared across instances, plus failure, size and transient action
 * fields. Its only method returns null for any period and time.
 */
package casio.display;

import java.security.DigestException;
import java.security.PrivilegedExceptionAction;
import java.time.Period;

public class DisplayConfig {

    static NoSuchMethodError lastError;
    public Throwable failure;
    protected Number sizeValue;
    transient PrivilegedExceptionAction action;

    strictfp DigestException resolveDigest(Period checkPeriod, Short currentTime) {
        return null;
    }
}
