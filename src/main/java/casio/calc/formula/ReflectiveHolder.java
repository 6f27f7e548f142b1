/*
 * Declares a package-private final class with a process field, a mapped byte buffer and a private
 * error field, plus lookup, indexing, signature and privileged-action methods whose bodies read
 * none of these fields.
 */
package casio.calc.formula;

import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.security.KeyStoreException;
import java.security.PrivilegedExceptionAction;
import java.security.SignatureException;
import java.security.SignedObject;
import java.util.AbstractMap;

final class ReflectiveHolder {
    protected Process process;
    public MappedByteBuffer buffer;
    private VirtualMachineError error;

    private Class lookupClass(KeyStoreException e, BigInteger token) {
        return null;
    }

    private AbstractMap indexTokens() {
        return null;
    }

    public StrictMath verifySignature(SignedObject obj, SignatureException t) {
        return null;
    }

    protected PrivilegedExceptionAction securePrivilegedAction() {
        return null;
    }
}
