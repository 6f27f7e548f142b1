/*
 * Holds package-private helper declarations whose methods all return null.
 */
package casio.units.convert;

import casio.matrix.ui.MatrixSizeDialog;

abstract class UnitHelper {
    /**
     * Static and package-private. It returns null whatever arguments are passed, so callers must
     * handle a null result.
     */
    static InternalError createError(SecurityManager manager, java.lang.System system) {
        return null;
    }

    private java.security.NoSuchProviderException createProviderError(InternalError error, MatrixSizeDialog dialog) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it. It returns null.
     */
    final java.security.NoSuchAlgorithmException createAlgorithmError(java.lang.Thread thread, java.lang.IllegalAccessException illegalAccess, java.lang.VirtualMachineError vmError, java.lang.Integer integer) {
        return null;
    }

    private java.lang.InterruptedException interruptedError;


    protected java.time.LocalDate date;
}
