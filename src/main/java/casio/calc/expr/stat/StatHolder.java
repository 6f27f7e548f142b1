/*
 * Class with public, static and private fields of exception and security types and four methods
 * with different modifiers and unrelated parameter types; each method returns null, and none reads
 * its parameters or the fields.
 */
package casio.calc.expr.stat;

import casio.matrix.ui2.MatrixSizeDialog;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.security.AlgorithmParameters;
import java.security.DomainCombiner;
import java.security.IdentityScope;
import java.security.KeyStoreException;
import java.security.Policy;
import java.security.SecureRandom;
import java.security.SignedObject;

/**
 * Simple holder
 */
public class StatHolder {
    public IndexOutOfBoundsException indexError;
    public DomainCombiner combiner;
    /**
     * policy is static, so one value is shared by the class and every instance.
     */
    static Policy policy;
    private AlgorithmParameters params;

    static MatrixSizeDialog createDialog(NullPointerException nullError, ByteBuffer buffer, IntBuffer intBuffer, SignedObject object) {
        return null;
    }

    private KeyStoreException createKeyError(SecureRandom random, MatrixSizeDialog dialog) {
        return null;
    }

    strictfp ClassCircularityError createCircularity(Compiler compiler) {
        return null;
    }

    final IdentityScope createScope(TypeNotPresentException typeError, Enum enumValue) {
        return null;
    }
}
