/*
 * Abstract base holding a volatile key pair, so a value written by one thread is seen by others,
 * plus static helpers returning null.
 */
package casio.function.docs;

import java.nio.Buffer;
import java.security.BasicPermission;
import java.security.KeyPair;

abstract class DocBase {
    volatile KeyPair keys;

    static IllegalMonitorStateException getPlaceholder() {
        return null;
    }

    static Buffer wrapPermission(BasicPermission permission) {
        return null;
    }
}
