/*
 * Abstract class with three methods that return null and leave their arguments unread. startTask
 * does not run the Runnable it receives. None of these methods touches the key store, volatile
 * error or static mark-error fields.
 */
package com.soltavik.core.base.net;

import casio.matrix.ui.MatrixSizeDialog;

import java.nio.Buffer;
import java.nio.InvalidMarkException;
import java.security.AlgorithmParameterGenerator;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.PermissionCollection;
import java.time.ZoneId;

abstract class TaskScheduler {
    private KeyStore keyStore;

    public MatrixSizeDialog wrapBuffer(Buffer buffer) {
        return null;
    }

    strictfp CharSequence describeKey(InheritableThreadLocal inheritableThreadLocal, KeyPair keyPair,
                                      ZoneId zoneId, ClassCastException exception) {
        return null;
    }

    /**
     * Null comes back whether or not runnable is null.
     */
    public IllegalStateException startTask(PermissionCollection permissionCollection,
                                           AlgorithmParameterGenerator generator, OutOfMemoryError outOfMemoryError,
                                           Runnable runnable) {
        return null;
    }

    volatile EnumConstantNotPresentException constantError;
    static InvalidMarkException markError;
}
