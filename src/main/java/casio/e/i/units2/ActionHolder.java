package casio.e.i.units2;

import casio.matrix.array.Matrix;

import java.security.AlgorithmConstraints;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.Signature;
import java.time.ZoneOffset;

/**
 * Holder of fields and placeholder methods that return null.
 */
final class ActionHolder {
    /**
     * A privileged action.
     */
    volatile PrivilegedAction action;
    /**
     * A matrix.
     */
    protected Matrix delegate;

    /**
     * Placeholder method.
     * @return always null.
     */
    @SuppressWarnings({"checkstyle:StaticMethodName"})
    private Void voidStub() {
        // Always returns null and is not called within this class.
        return null;
    }

    /**
     * Placeholder method.
     * @param monitorErr an illegal monitor state exception.
     * @param constraints the algorithm constraints.
     * @return always null.
     */
    @SuppressWarnings({
            "checkstyle:MethodName",
            "checkstyle:FinalParameters",
    })
    static ZoneOffset
    zoneFor(
            final IllegalMonitorStateException monitorErr,
            final AlgorithmConstraints constraints
    ) {
        // Returns null for any arguments, so no zone offset is produced.
        return null;
    }

    /**
     * Placeholder method.
     * @param kpg a key pair generator.
     * @param stringBuffer a string buffer.
     * @param actionError a privileged action exception.
     * @return always null.
     */
    @SuppressWarnings({"checkstyle:FinalParameters"})
    synchronized InvalidKeyException keyErrorFor(
            final KeyPairGenerator kpg,
            final StringBuffer stringBuffer,
            final PrivilegedActionException actionError
    ) {
        // Always returns null; no key error is built from the arguments.
        return null;
    }

    /**
     * Placeholder method.
     * @param actionError a privileged action exception.
     * @param dappa a Double argument.
     * @return always null.
     */
    @SuppressWarnings({"checkstyle:ProtectedMethodInFinalClass"})
    protected Signature signatureFor(
            final PrivilegedActionException actionError,
            final Double dappa
    ) {
        // Always returns null regardless of the exception or Double passed.
        return null;
    }
}
