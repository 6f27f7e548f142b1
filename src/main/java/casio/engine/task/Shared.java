/*
 * Abstract base with a static SecurityPermission field, a public ArrayStoreException field and two
 * methods, one synchronized and one final, that ignore their arguments and return null.
 */
package casio.engine.task;

import java.nio.IntBuffer;
import java.security.CryptoPrimitive;
import java.security.KeyManagementException;
import java.security.KeyPair;
import java.security.SecureRandomSpi;
import java.security.SecurityPermission;

abstract class Shared {
    static SecurityPermission permission;
    public ArrayStoreException lastStoreError;

    synchronized Thread startThread(KeyManagementException keyManagementException, IllegalAccessError illegalAccessError, Exception exception) {
        return null;
    }

    final CryptoPrimitive getPrimitive(KeyPair keyPair, SecureRandomSpi secureRandomSpi, IntBuffer intBuffer, StackOverflowError stackOverflowError) {
        return null;
    }
}
