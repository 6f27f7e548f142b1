/*
 * Abstract holder of several unrelated fields: two exception slots, a transient MatrixSizeDialog
 * reference and a static PolicySpi. Both of its methods ignore their arguments and return null.
 */
package casio.keyboard;

import casio.matrix.ui.MatrixSizeDialog;

import java.nio.ReadOnlyBufferException;
import java.security.KeyManagementException;
import java.security.PolicySpi;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.util.HashMap;
import java.util.regex.Matcher;

abstract class StateHolder {
    public ReadOnlyBufferException readOnlyError;
    /*package-private*/ transient MatrixSizeDialog sharedState;
    private IllegalMonitorStateException monitorError;
    /*package-private*/ static PolicySpi policySpi;

    strictfp Thread findThread (Matcher matcher) {
        return null;
    }

    final KeyManagementException recoverKey (HashMap map, PublicKey key, UnrecoverableEntryException exception) {
        return null;
    }
}
