/*
 * Final class with two methods that return null and ignore their arguments. buildPermission does
 * not use typeName, so no permission is created. Nothing here assigns the public collections
 * field.
 */
package com.soltavik.core.base.net.socket;

import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.security.BasicPermission;
import java.security.Signature;
import java.security.UnrecoverableEntryException;
import java.util.Collections;

final class ThreadStateHelper {
    /**
     * Returns null for any combination of inputs, nulls included.
     */
    final IllegalThreadStateException stateError(UnrecoverableEntryException exception, ThreadDeath death,
                                                 BufferOverflowException bufferOverflowException, Signature signature) {
        return null;
    }

    protected BasicPermission buildPermission(String typeName, StrictMath math, ExceptionInInitializerError error,
                                              ByteBuffer byteBuffer) {
        return null;
    }

    public Collections collections;
}
