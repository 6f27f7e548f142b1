/*
 * Holds a runtime, a volatile error state, a string buffer and an arithmetic error, none read or
 * written here; each of its four methods, static, private, synchronized or protected, ignores its
 * arguments and returns null, including the dialog from createSigned.
 */
package casio.settings.fragments;

import java.security.CodeSigner;
import java.security.InvalidParameterException;
import java.security.ProviderException;
import java.security.UnrecoverableKeyException;
import java.time.DateTimeException;
import java.time.LocalTime;

import casio.matrix.ui.MatrixSizeDialog;

public class StateHolder {
    protected Runtime runtime;
    volatile IllegalAccessError state;
    public StringBuffer buffer;
    private ArithmeticException limit;

    static IllegalAccessError wrapRuntimeError(AbstractMethodError cause, Runtime runtime, Runnable action) {
        return null;
    }

    private IllegalArgumentException resolveTime(DateTimeException error, LocalTime time, InvalidParameterException param) {
        return null;
    }

    synchronized MatrixSizeDialog createSigned(InstantiationException instance, CodeSigner signer, ProviderException provider) {
        return null;
    }

    protected UnrecoverableKeyException getCheckedError() {
        return null;
    }
}
