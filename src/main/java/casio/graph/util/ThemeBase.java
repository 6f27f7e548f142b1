/*
 * Abstract base holding transient, public and static exception-typed fields and a createAction
 * method that returns null for any arguments; no method here reads or sets the fields.
 */
package casio.graph.util;

import java.security.AlgorithmParameterGenerator;
import java.security.Permissions;
import java.security.PrivilegedAction;
import java.security.ProviderException;
import java.util.ArrayList;

abstract class ThemeBase {
    transient AlgorithmParameterGenerator generator;
    transient VerifyError lastVerify;

    public PrivilegedAction createAction(Permissions permissions, ArrayList list, NoSuchMethodException e, casio.converter.ui.UnitListDialog dialog) {
        return null;
    }

    public ProviderException failure;
    static SecurityException sharedException;
}
