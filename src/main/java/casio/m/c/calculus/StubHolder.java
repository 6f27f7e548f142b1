/*
 * Declares a final package-private class with three fields and two methods. Both methods ignore
 * their arguments and return null, and the transient fields are skipped by Java serialization.
 */
package casio.m.c.calculus;

import java.nio.CharBuffer;
import java.security.DigestOutputStream;
import java.security.Permission;
import java.security.SignatureException;
import java.util.AbstractCollection;

final class StubHolder {

    transient AbstractCollection collection;
    protected Permission permission;

    transient System system;

    private StringBuilder buildText(DigestOutputStream stream, NegativeArraySizeException error, CharBuffer buffer) {
        return null;
    }

    public StackOverflowError describe(CloneNotSupportedException exception, Cloneable object, StrictMath math, SignatureException signatureException) {
        return null;
    }
}
