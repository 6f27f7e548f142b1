/*
 * Package-private abstract class with four methods that each return null: a static signature
 * creator, a public buffer-error creator, a strictfp process starter, and a final validateParams
 * that subclasses cannot override.
 */
package casio.input.touch;

import java.nio.BufferOverflowException;
import java.security.GuardedObject;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.SignatureSpi;

abstract class SignatureFactory {
    static SignatureSpi createSignature(IllegalMonitorStateException illegalMonitorStateException, BootstrapMethodError bootstrapMethodError, KeyPair keyPair, GuardedObject guardedObject) {
        return null;
    }

    public BufferOverflowException createBufferError() {
        return null;
    }

    strictfp Process startProcess(Long aLong, Number number) {
        return null;
    }

    final InvalidAlgorithmParameterException validateParams(InvalidAlgorithmParameterException invalidAlgorithmParameterException) {
        return null;
    }
}
