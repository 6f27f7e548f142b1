/*
 * Offers two methods that return null whatever their arguments: a synchronized instance method,
 * which locks on the helper, and a static package-private method.
 */
package casio.expr.syntax.bitwise;

import casio.matrix.ui.ResultPopup;

import java.nio.BufferOverflowException;
import java.security.GeneralSecurityException;
import java.security.SignatureSpi;

public class SignatureHelper {
    synchronized  BufferOverflowException signatureError(Long value,
        GeneralSecurityException generalSecurityException,
        ArrayIndexOutOfBoundsException warning_ex) {
        return null;
    }

    static SignatureSpi createSignature(ResultPopup resultPopup) {
        return null;
    }
}
