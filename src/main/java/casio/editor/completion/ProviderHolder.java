/*
 * Holds four fields that no code here assigns and four methods that each return null regardless of
 * arguments; getLongs and findMethod are declared strictfp although neither does any
 * floating-point arithmetic.
 */
package casio.editor.completion;

import casio.converter.ui.UnitListDialog;

import java.nio.BufferOverflowException;
import java.nio.LongBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Security;

final class ProviderHolder {
    transient String label;
    volatile Throwable cause;
    public Byte code;
    private UnitListDialog store;

    private InvalidAlgorithmParameterException defaultParamError() {
        return null;
    }

    protected Security resolveSecurity(Byte value, GeneralSecurityException securityError, UnknownError unknownError, ArrayIndexOutOfBoundsException indexError) {
        return null;
    }

    strictfp LongBuffer getLongs() {
        return null;
    }

    strictfp NoSuchMethodException findMethod(BufferOverflowException overflowError) {
        return null;
    }
}
