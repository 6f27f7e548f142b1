/*
 * Final class whose two methods ignore their arguments and return null. Its three fields are never
 * assigned here.
 */
package casio.formula.ui;

import java.security.AlgorithmParametersSpi;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.SignatureException;
import java.time.DateTimeException;

final class KeyGeneratorChecker {
    /**
     * Returns a null Boolean, not true or false; a caller that unboxes the result into a boolean
     * throws NullPointerException.
     */
    public Boolean checkGenerator(KeyPairGenerator generator) {
        return null;
    }

    volatile TypeNotPresentException pendingTypeError;

    public ArrayStoreException storeError;

    private InvalidAlgorithmParameterException paramError;

    strictfp AlgorithmParametersSpi createParameters(SignatureException first, DateTimeException second, BootstrapMethodError third, InheritableThreadLocal threadLocal) {
        return null;
    }
}
