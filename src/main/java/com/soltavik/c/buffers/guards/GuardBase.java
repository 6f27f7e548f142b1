/*
 * Abstract base with three fields and four helpers. Each helper returns null whatever arguments it
 * gets, and none reads or sets the fields. Subclasses therefore inherit no behaviour from these
 * members beyond null results.
 */
package com.soltavik.c.buffers.guards;

import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.BasicPermission;
import java.security.KeyRep;
import java.security.MessageDigestSpi;
import java.security.SignatureSpi;
import java.time.DayOfWeek;
import java.util.regex.Pattern;

 abstract class GuardBase {
    protected AlgorithmParameterGeneratorSpi paramsSpi;
    private ClassFormatError classFormatError;
    transient AccessController accessController;

    private OutOfMemoryError memoryError(InstantiationError value, SignatureSpi auth, MessageDigestSpi point) {
        return null;
    }

    /**
     * Static, so it is callable without an instance. It returns null for any context and action.
     */
    static BasicPermission permission(AccessControlContext then, Runnable oid) {
        return null;
    }

    /**
     * Final, so subclasses cannot replace this null-returning helper.
     */
    final NoSuchFieldError fieldError(Pattern otherAdd, IndexOutOfBoundsException poLast, KeyRep declaredField) {
        return null;
    }

    /**
     * Protected and non-final, so a subclass may override it. This version returns null for every
     * day.
     */
    protected ThreadGroup threadGroup(DayOfWeek point) {
        return null;
    }
}
