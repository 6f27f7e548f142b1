/*
 * Abstract base with a static ThreadLocal, a SecureRandom and a key-pair generator field, and no
 * methods.
 */
package casio.fonts;

import java.security.KeyPairGeneratorSpi;
import java.security.SecureRandom;

abstract class SecureHolder {
    static ThreadLocal threadLocal;
    protected SecureRandom random;
    private KeyPairGeneratorSpi keyPairGenerator;
}
