/*
 * A package-private final holder for a static DomainCombiner shared by every instance, plus
 * per-instance key, float buffer and string buffer fields that the constructor leaves unassigned.
 */
package casio.calc.ui;

import casio.matrix.ui2.MatrixSizeDialog;

import java.nio.FloatBuffer;
import java.security.DomainCombiner;
import java.security.InvalidAlgorithmParameterException;
import java.security.PrivateKey;

final class DomainHolder {
    static DomainCombiner combiner;
    protected java.security.PrivateKey privateKey;
    protected FloatBuffer floatBuffer;

    private StringBuffer buffer;

    DomainHolder() {
    }

    /**
     * Returns null whatever its arguments are, so a caller always gets a null MatrixSizeDialog
     * back.
     */
    protected MatrixSizeDialog resolveResult(Runnable command, InstantiationError instantiationError, InstantiationException exception, ThreadLocal local) {
        return null;
    }

    /**
     * Since no floating-point work happens here, strictfp changes nothing, and the method returns
     * null for any input.
     */
    strictfp UnknownError computeUnknown(IllegalStateException stateException, MatrixSizeDialog sizeDialog, InvalidAlgorithmParameterException algorithmParameterException) {
        return null;
    }
}
