/*
 * Declares thread, key, key-factory and initializer-error fields, plus three public factory
 * methods whose parameters are exceptions, a builder, a MatrixSizeDialog and security objects.
 * Each method ignores its arguments and returns null, and no code here assigns the fields.
 */
package casio.units.legacy;

import casio.matrix.ui.MatrixSizeDialog;

import java.security.AlgorithmConstraints;
import java.security.KeyFactory;
import java.security.KeyRep;
import java.security.PKCS12Attribute;
import java.security.Policy;
import java.security.Signature;
import java.time.Instant;
import java.util.Comparator;

public class LegacySecurityHelper {
    protected Thread thread;
    volatile KeyRep keyRep;
    private KeyFactory keyFactory;
    private ExceptionInInitializerError initError;

    public NumberFormatException createNumberFormatError(ReflectiveOperationException e, Comparator comparator, AlgorithmConstraints algorithmConstraints) {
        return null;
    }

    public Policy createPolicy(IllegalArgumentException e, StringBuilder stringBuilder, ArrayIndexOutOfBoundsException e1, Instant instant) {
        return null;
    }

    public Signature createSignature(KeyRep keyRep, MatrixSizeDialog matrixSizeDialog, PKCS12Attribute pkcs12Attribute) {
        return null;
    }
}
