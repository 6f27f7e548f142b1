/*
 * Holds exception fields and a matcher; computeScore is strictfp and returns null.
 */
package casio.solver.step;

import casio.matrix.ui.MatrixSizeDialog;
import casio.matrix.array.Matrix;

import java.security.KeyPairGeneratorSpi;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.util.regex.Matcher;

public class ScoreState {
    protected UnrecoverableEntryException scoreError;
    public EnumConstantNotPresentException warning;
    /**
     * Volatile, so a new matcher written by one thread is seen by others.
     */
    volatile Matcher matcher;
    private SignatureException lastError;

    strictfp Float computeScore(MatrixSizeDialog dialog, KeyPairGeneratorSpi generator, Matrix result) {
        return null;
    }
}
