/*
 * Holds four methods that each return null without using their arguments, and keeps no state.
 */
package casio.chemistry.equations;

import casio.dialogs.DialogOwner;

import java.security.AlgorithmConstraints;

public class EquationBase {
    public Void getEmpty() {
        return null;
    }

    public DialogOwner findDialog(AlgorithmConstraints algorithmConstraints) {
        return null;
    }

    protected IllegalMonitorStateException getMonitorError() {
        return null;
    }

    synchronized Character resolveChar(Byte key, UnsupportedOperationException policy) {
        return null;
    }
}
