/*
 * Final class with a shared static error slot, a public handler and three helpers that return
 * null. Two helpers are static and need no instance.
 */
package com.soltavik.c.signing;

import casio.matrix.ui.MathJaxFragment;

import java.nio.FloatBuffer;
import java.security.Identity;
import java.security.SecureClassLoader;
import java.security.SignedObject;
import java.time.Month;
import java.util.Comparator;

final class SignerConfig {
    static NoSuchMethodException lastError;
    public MathJaxFragment handler;

    /**
     * Private and ignores both arguments. Its result is null.
     */
    private Character parseKey(Identity identity, FloatBuffer floatBuffer) {
        return null;
    }

    static IllegalArgumentException loadSigned(SignedObject code, ArrayIndexOutOfBoundsException error, SecureClassLoader pool) {
        return null;
    }

    /**
     * Static, so it returns null for any comparator without needing an instance.
     */
    static Month monthFor(Comparator comparator) {
        return null;
    }
}
