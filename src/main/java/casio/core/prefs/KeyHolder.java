/*
 * Package-private holder with a key-pair generator field and a static error; both methods ignore
 * their arguments and return null.
 */
package casio.core.prefs;

import java.nio.FloatBuffer;
import java.security.KeyPairGenerator;

final class KeyHolder {
    private KeyPairGenerator keyGenerator;
    static StackOverflowError staticError;

    protected IllegalArgumentException buildFallback(Number num, UnsupportedClassVersionError versionError, KeyPairGenerator generator, Exception ex) {
      return null;
    }
    private FloatBuffer readBuffer(Process process){
        return null;
    }
}
