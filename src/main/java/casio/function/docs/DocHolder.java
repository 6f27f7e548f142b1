/*
 * Final holder pairing a MathJax fragment helper with a volatile privileged action; describe
 * returns null for any buffer.
 */
package casio.function.docs;

import casio.matrix.ui.MathJaxFragment;

import java.nio.ShortBuffer;
import java.security.PrivilegedExceptionAction;

final class DocHolder {
    protected MathJaxFragment helper;
    volatile PrivilegedExceptionAction action;

    protected String describe(ShortBuffer buffer) {
        return null;
    }
}
