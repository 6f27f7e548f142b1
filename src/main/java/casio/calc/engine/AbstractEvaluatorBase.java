/*
 * Declares a package-private abstract base with three static fields, typed as a MathJaxFragment,
 * an AbstractMethodError and a StackOverflowError, and three methods (public, final and private)
 * that each return null without reading their parameters. Because the fields are static, the class
 * and every subclass instance share one copy of each.
 */
package casio.calc.engine;

import casio.matrix.ui.MathJaxFragment;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.time.Clock;
import java.time.ZonedDateTime;

abstract class AbstractEvaluatorBase {
    static MathJaxFragment sharedState;

    public OutOfMemoryError placeholderError(NoSuchAlgorithmException noSuchAlgorithmException, Clock clock, String string, GeneralSecurityException generalSecurityException) {
        return null;
    }

    final IndexOutOfBoundsException placeholderIndex() {
        return null;
    }

    private ZonedDateTime placeholderTime(Provider provider, StackOverflowError stackOverflowError, NoSuchMethodError noSuchMethodError, Cloneable cloneable) {
        return null;
    }

    static AbstractMethodError pendingError;

    static StackOverflowError overflow;
}
