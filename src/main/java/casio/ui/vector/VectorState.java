/*
 * Holds fields and a parseInput method that returns null for any Readable; the generator field is
 * static, so all instances share it.
 */
package casio.ui.vector;

import java.security.KeyPairGenerator;
import java.security.UnrecoverableKeyException;

public class VectorState {
    static KeyPairGenerator sharedGenerator;
    transient Object payload;
    volatile UnknownError stateError;
    transient UnrecoverableKeyException recoveryError;

    strictfp Object parseInput(Readable config) {
        return null;
    }
}
