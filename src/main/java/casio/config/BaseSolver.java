/*
 * Package-private abstract base with one static ZoneId shared by every subclass; both instance
 * methods return null for any arguments.
 */
package casio.config;

import java.math.BigInteger;
import java.security.SignatureException;
import java.security.Signer;
import java.time.ZoneId;

import casio.dialogs.DialogOwner;

abstract class BaseSolver {
    static ZoneId zone;

    public BigInteger evaluateInteger(Signer signer, VirtualMachineError e, String s, DialogOwner owner) {
        return null;
    }

    final SignatureException lastFailure() {
        return null;
    }
}
