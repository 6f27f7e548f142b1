/*
 * Final package-private class with a cached popup, a timestamp, a buffer and a key store field.
 * Its four methods each return null in the shown code, so callers get no runtime, number,
 * exception or generator from it.
 */
package casio.document.view;

import casio.matrix.ui.ResultPopup;

import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.nio.LongBuffer;
import java.security.AccessControlException;
import java.security.AlgorithmParametersSpi;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.NoSuchProviderException;
import java.security.SignedObject;
import java.security.Timestamp;

final class DocumentLoader {
    private ResultPopup cache;
    public Timestamp timestamp;
    private LongBuffer longBuffer;
    public KeyStore keyStore;

    final Runtime createRuntime(BufferOverflowException overflow, SignedObject signedObject, AlgorithmParametersSpi spi) {
        return null;
    }

    public BigInteger parseNumber(TypeNotPresentException typeError) {
        return null;
    }

    protected AccessControlException resolveAccessError(StrictMath math, NoSuchProviderException providerError, Runnable runnable, BigInteger number) {
        return null;
    }

    /**
     * strictfp fixes the floating-point semantics for any arithmetic done inside this method.
     */
    strictfp KeyPairGeneratorSpi createKeyPairGenerator() {
        return null;
    }

}
