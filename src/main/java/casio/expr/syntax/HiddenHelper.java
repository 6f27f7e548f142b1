/*
 * Package-private abstract class with two static fields and three helper methods. Every method
 * returns null and reads none of its arguments, so any caller receives null.
 */
package casio.expr.syntax;

import casio.converter.ui.UnitListDialog;

import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Policy;
import java.security.Signer;

abstract class HiddenHelper {

    static InvalidAlgorithmParameterException invalidParams;

    static ByteBuffer byteBuffer;

    static InheritableThreadLocal createThreadLocal(Thread thread) {
        return null;
    }

    strictfp NoSuchMethodException createMethodException(Signer signer, Policy policy, UnitListDialog unitListDialog) {
        return null;
    }

    protected InvalidKeyException createKeyException(NoClassDefFoundError checked, Throwable selectedPath, ThreadGroup decimal) {

        return null;
    }
}
