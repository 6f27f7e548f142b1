/*
 * Groups four methods that each return null without reading their arguments. currentRuntime is
 * static, encodeByte is protected for subclasses, and signWith and buildException are
 * synchronized, so calls to those two never overlap on one object.
 */
package casio.stats.regression;

import java.nio.BufferOverflowException;
import java.security.AuthProvider;
import java.security.KeyPairGenerator;
import java.security.ProtectionDomain;
import java.security.SignatureSpi;
import java.security.SignedObject;
import java.time.DateTimeException;

public class ValueProvider {
    static Runtime currentRuntime() {
        return null;
    }

    protected Byte encodeByte(KeyPairGenerator name, StrictMath value) {
        return null;
    }

    synchronized SignedObject signWith(BufferOverflowException e, ProtectionDomain signer, SignatureSpi opts, NegativeArraySizeException d) {
        return null;
    }

    synchronized DateTimeException buildException(BufferOverflowException end_buff, AuthProvider thread_id, Long object, UnsupportedClassVersionError s) {
        return null;
    }
}
