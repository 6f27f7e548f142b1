/*
 * Final package-private class holding a dialog reference and a signer, with two methods that
 * return null for any argument.
 */
package casio.e.i.scale;

import casio.converter.ui.UnitListDialog;

import java.security.Signer;

final class Holder {

    protected UnitListDialog delegate;
    private Signer signer;

    static InterruptedException createInterruptedException(Short S) {
        return null;
    }

    strictfp StackOverflowError createStackOverflowError(AutoCloseable autoCloseable, ClassFormatError err) {
        return null;
    }
}
