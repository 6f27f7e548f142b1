/*
 * Package-private final holder of a transient KeyStore field and a static error field.
 */
package casio.matrix;

import java.security.KeyStore;

final class KeyStoreHolder {
    transient KeyStore keyStore;

    static IncompatibleClassChangeError cachedError;

}
