/*
 * Abstract holder of a volatile queue reference; createException ignores both arguments and
 * returns null.
 */
package casio.camera;

import java.security.KeyManagementException;
import java.time.ZoneOffset;
import java.util.AbstractQueue;

abstract class QueueHolder {
    volatile AbstractQueue queue;

    strictfp KeyManagementException createException(ZoneOffset value, ClassCastException exception) {
        return null;
    }
}
