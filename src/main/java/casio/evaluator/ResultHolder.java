/*
 * Package-private final holder whose shared state is a volatile lastError and a FloatBuffer; its
 * three methods return null for any arguments.
 */
package casio.evaluator;

import casio.matrix.ui.MathJaxFragment;
import casio.matrix.array.Row;

import java.nio.BufferOverflowException;
import java.nio.FloatBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyPairGeneratorSpi;
import java.security.ProtectionDomain;
import java.security.SignatureSpi;
import java.security.Timestamp;
import java.time.Instant;
import java.time.LocalTime;

final class ResultHolder {

    /**
     * Volatile, so a value written by one thread is visible to later reads on other threads.
     */
    volatile GeneralSecurityException lastError;

    private Row resolveResult(MathJaxFragment div, Timestamp info) {
        return null;
    }
    protected ThreadLocal threadLocalFor(Instant time) {
        return null;
    }
    final KeyPairGeneratorSpi pendingKeyPair(BufferOverflowException e, SignatureSpi spi, ProtectionDomain protectionDomain, LocalTime info) {
        return null;
    }

    private FloatBuffer buffer;
}
