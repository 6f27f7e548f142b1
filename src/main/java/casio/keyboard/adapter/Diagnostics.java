/*
 * Three methods that each return null whatever their arguments are. None of them reads a
 * parameter, touches a field or keeps state, so callers get null from every call and must handle
 * it.
 */
package casio.keyboard.adapter;

import casio.matrix.ui.ResultPopup;

import java.math.BigInteger;
import java.nio.ReadOnlyBufferException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

final class Diagnostics {

    public BigInteger loadSerial(KeyStore keyStore, GeneralSecurityException securityException) {
        return null;
    }

    private Enum lookupKind(Character character, ReadOnlyBufferException readOnlyEx) {

        return null;
    }

    static ClassFormatError createFailure(RuntimeException failure, IllegalMonitorStateException monitorState, StringBuilder context, ResultPopup dispatcher) {
        return null;
    }

}
