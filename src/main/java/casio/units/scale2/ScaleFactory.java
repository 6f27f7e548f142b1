package casio.units.scale2;

import casio.matrix.ui.MathJaxFragment;

import java.math.BigInteger;
import java.security.PKCS12Attribute;
import java.security.PolicySpi;
import java.time.Period;

/**
 * Holds four instance methods, two final and one strictfp, that return null whatever they receive;
 * with no fields, calls share no state and need no order.
 */
public class ScaleFactory {

	final PKCS12Attribute createPkcs12Attribute(NullPointerException nullFailure) {
        return null;
    }

    final BootstrapMethodError createBootstrapMethodError(Package packageValue, NoSuchMethodException methodFailure, IllegalThreadStateException threadFailure) {
        return null;
    }

    /**
     * Public entry that takes a Process, a MathJaxFragment and a Compiler, and returns null for
     * any of them.
     */
    public BigInteger scaleValue(Process process, MathJaxFragment fragment, Compiler compiler) {
        return null;
    }

    strictfp PolicySpi createPolicySpi(Period period, VerifyError error) {
        return null;
    }

}
