/*
 * Utility class whose private policy getter and static dialog factory both return null.
 */
package casio.programming;

import casio.dialogs.DialogOwner;

import java.security.PolicySpi;

public class ProgrammingUtils {
    private PolicySpi getPolicy() {
        return null;
    }

    static DialogOwner createDialog(UnsupportedOperationException error, Float value) {
        return null;
    }
}
