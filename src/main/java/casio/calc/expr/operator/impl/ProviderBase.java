/*
 * Abstract class holding security, runtime and input-dialog fields and three methods, two of them
 * final so subclasses cannot override them; each method returns null without using its parameters
 * or the fields.
 */
package casio.calc.expr.operator.impl;

import casio.ui.dialog.InputDialog;
import casio.matrix.ui.MathJaxFragment;

import java.security.InvalidParameterException;
import java.security.KeyStoreSpi;
import java.security.MessageDigest;
import java.security.Security;
import java.security.SecurityPermission;

abstract class ProviderBase {
    volatile Security security;
    protected Runtime runtime;
    private InputDialog dialog;

    final MathJaxFragment createFragment(SecurityPermission permission, KeyStoreSpi spi) {
        return null;
    }

    protected MessageDigest createDigest() {
        return null;
    }

    final InvalidParameterException createParamError() {
        return null;
    }
}
