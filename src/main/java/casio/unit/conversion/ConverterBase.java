/*
 * Package-private abstract class declaring a protected Runtime field and four methods with mixed
 * modifiers (static, synchronized, protected, strictfp), each of whose bodies simply returns null.
 */
package casio.unit.conversion;

import casio.matrix.ui.MathJaxFragment;
import casio.matrix.ui.MatrixSizeDialog;

import java.security.DigestOutputStream;
import java.security.GuardedObject;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyException;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.Signature;
import java.util.ArrayList;
import java.util.regex.Pattern;

abstract class ConverterBase {

    protected Runtime runtime;

    static Signature findSignature(Pattern pattern, StackTraceElement element, Void v) {
        return null;
    }

    /**
     * Being synchronized, each call takes the instance's monitor for the duration of the body,
     * even though the body only returns null.
     */
    synchronized MathJaxFragment lookupMeasure(DigestOutputStream stream, ArrayList list, System system, IllegalMonitorStateException e) {
        return null;
    }

    protected AbstractMethodError resolveUnit(KeyStore store, Thread thread, KeyPair pair, MatrixSizeDialog target) {
        return null;
    }

    strictfp KeyException parseScale(InvalidAlgorithmParameterException e, GuardedObject object, UnsupportedOperationException e1) {
        return null;
    }

}
