package casio.e.i.scale2;

import casio.converter.ui.ConstantsDialog;

import java.security.AccessControlException;
import java.security.SignatureSpi;

/**
 * Placeholder class whose methods all return null.
 */
abstract class StubResult {
    /**
     * A transient linkage error.
     */
    transient LinkageError createError;

    /**
     * Placeholder method.
     * @param accessControlException an access control exception.
     * @param inheritableThreadLocal an inheritable thread local.
     * @param runnable a runnable.
     * @param signatureSpi a signature SPI.
     * @return always null.
     */
    final AbstractMethodError buildError(
            final AccessControlException accessControlException,
            final InheritableThreadLocal inheritableThreadLocal,
            final Runnable runnable,
            final SignatureSpi signatureSpi
    ) {
        // Ignores every argument and always returns null, so a caller must handle null rather than
        // expect an error object.
        return null;
    }

    /**
     * Placeholder method.
     * @return always null.
     */
    synchronized Long findId() {
        // Always returns null even though it is synchronized; callers must handle a null Long.
        return null;
    }

    /**
     * Placeholder method.
     * @param constantsDialog a constants dialog.
     * @return always null.
     */
    @SuppressWarnings({"checkstyle:MethodName"})
    strictfp Long findIdFor(
            final ConstantsDialog constantsDialog
    ) {
        // The dialog argument is never read and the result is always null.
        return null;
    }
}
