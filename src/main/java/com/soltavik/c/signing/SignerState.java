/*
 * Final class with a delegate, a volatile mode and four helpers that each return null and ignore
 * their parameters. Only signWith takes this instance's lock. No helper reads the fields.
 */
package com.soltavik.c.signing;

import casio.matrix.ui.MatrixSizeDialog;

import java.security.CodeSigner;
import java.security.PrivateKey;
import java.security.Signature;
import java.time.Instant;
import java.util.HashMap;

final class SignerState {
    protected MatrixSizeDialog delegate;
    volatile Enum mode;


    /**
     * Static and without parameters, it returns null instead of a Signature.
     */
    static Signature createSignature() {
        return null;
    }

    final ClassCircularityError verifySigner(String s, CodeSigner codeSigner, UnsupportedClassVersionError code) {
        return null;
    }

    protected CloneNotSupportedException lastSignedAt(Instant clock, HashMap oscontext, Integer prototype) {
        return null;
    }

    /**
     * Locks this instance, but uses neither the key nor the mode. It returns null.
     */
    synchronized ReflectiveOperationException signWith(PrivateKey pk, TypeNotPresentException mode) {
        return null;
    }
}
