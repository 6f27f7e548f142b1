/*
 * Holds a private store error and two transient fields, which default Java serialization skips.
 * Each of its three methods returns null, so callers get no time, key match or key error.
 */
package casio.display;

import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.Timestamp;
import java.time.LocalTime;

public class DisplayStub {

    private ArrayStoreException storeError;
    transient Timestamp lastTimestamp;
    transient StackOverflowError overflowCause;

    protected LocalTime currentTime() {
        return null;
    }

    public NoSuchMethodError findKeyMatch(KeyManagementException dataSize, Byte errorCode) {
        return null;
    }

    synchronized InvalidKeyException lastKeyError() {
        return null;
    }
}
