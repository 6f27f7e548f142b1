/*
 * Final holder of a queue, a string buffer and a stack trace element, with two methods that ignore
 * their arguments and return null.
 */
package app.events;

import casio.matrix.ui.MathJaxFragment;
import casio.matrix.array.Matrix;

import java.security.AuthProvider;
import java.security.DomainLoadStoreParameter;
import java.util.AbstractQueue;

final class QueueHolder {
    private AuthProvider authProvider;
    protected AbstractQueue queue;
    protected StringBuffer stringBuffer;
    public StackTraceElement stackTraceElement;

    public CharSequence charSequence(Object obj, DomainLoadStoreParameter domainLoadStoreParameter, MathJaxFragment mathJaxFragment) {
        return null;
    }

    /**
     * Locks this instance for each call, so concurrent calls run one at a time. The Void argument
     * can only be null, and the result is always null.
     */
    synchronized Matrix matrix(LinkageError linkageError, Void voidValue) {
        return null;
    }
}
