package casio.appids;

import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.security.SignatureException;

import casio.matrix.array.Row;

/**
 * Holds a static argument-error field and public security-manager and string-buffer fields that no
 * code here reads; its three methods take exception, buffer and package arguments, ignore all of
 * them and each returns null.
 */
public class BaseHolder {
    static IllegalArgumentException argError;
    public SecurityManager securityManager;
    public StringBuffer buffer;

    strictfp Row resolveResult(ClassNotFoundException error, CharSequence chars) {
        return null;
    }

    synchronized ByteOrder getByteOrder(NoSuchFieldError missing, VerifyError error) {
        return null;
    }

    final ShortBuffer getShortBuffer(NegativeArraySizeException size, Package reference, SignatureException error, Integer capacity) {
        return null;
    }
}
