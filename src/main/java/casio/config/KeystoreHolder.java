/*
 * Package-private final class holding a static KeyStore, a transient SecureRandom and other
 * security-typed fields; its two instance methods ignore their arguments and return null.
 */
package casio.config;

import casio.matrix.ui.MatrixSizeDialog;

import java.nio.ReadOnlyBufferException;
import java.security.CodeSigner;
import java.security.KeyRep;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.SignedObject;

final class KeystoreHolder {
    transient SecureRandom secureRandom;
    protected SignedObject signedObject;
    public CodeSigner getSigner(MatrixSizeDialog dialog) {
        return null;
    }
    final KeyRep getKeyRep(Short aShort, ReadOnlyBufferException error) {
        return null;
    }
    protected Byte byteValue;
    static KeyStore keyStore;
}
