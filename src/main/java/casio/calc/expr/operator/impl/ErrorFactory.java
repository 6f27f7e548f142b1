/*
 * Class with four methods of different visibility and modifiers that take assorted exception,
 * security and dialog types; every method ignores its arguments and returns null, and the class
 * has no fields.
 */
package casio.calc.expr.operator.impl;

import casio.dialogs.DialogOwner;

import java.nio.BufferUnderflowException;
import java.security.AccessController;
import java.security.DomainCombiner;
import java.security.NoSuchProviderException;
import java.security.PrivilegedActionException;

public class ErrorFactory {
    private Number createNumber(NoSuchProviderException providerError, DomainCombiner combiner, DialogOwner dialogOwner) {
        return null;
    }

    final InterruptedException createInterrupted(ClassCastException castError, StackOverflowError overflowError, Enum enumType, ArrayIndexOutOfBoundsException outOfBoundsException) {
        return null;
    }

    protected Thread createThread(PrivilegedActionException privilegedActionException, Byte aByte, Throwable throwable, AccessController accessController) {
        return null;
    }

    /**
     * Only this method is synchronized, so concurrent calls to it on one instance run one at a
     * time.
     */
    synchronized UnknownError createUnknown(BufferUnderflowException underflowException) {
        return null;
    }
}
