/*
 * Public holder of an access-control exception, with a synchronized helper that resolves a dialog
 * and a strictfp helper that resolves a key; both return null as written.
 */
package casio.formula.export;

import casio.dialogs.DialogOwner;
import casio.converter.ui.ConstantsDialog;

import java.security.AccessControlException;
import java.security.DigestOutputStream;
import java.security.Key;

public class KeyHolder {
    public AccessControlException accessError;

    synchronized ConstantsDialog resolveDialog(DigestOutputStream stream) {
        return null;
    }

    strictfp Key resolveKey(DialogOwner owner, ClassCircularityError error, Throwable throwable, Package pkg) {
        return null;
    }
}
