/*
 * Two static and two instance helpers that all return null. None of them keeps state, and the
 * static ones need no instance.
 */
package com.soltavik.c.buffers.ops;

import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;
import java.security.KeyStoreException;
import java.security.PermissionCollection;
import java.time.Year;
import java.time.YearMonth;

public class YearOps {
    /**
     * Static and without parameters, it returns null on every call.
     */
    static InvalidMarkException invalidMark() {
        return null;
    }

    protected LinkageError linkage(StringBuilder servicePermission, Year key) {
        return null;
    }

    static ThreadDeath threadDeath() {
        return null;
    }

    /**
     * Accepts a buffer, permissions, a year-month and an exception but uses none of them.
     */
    strictfp KeyStoreException keyStore(ByteBuffer appender, PermissionCollection permissionCollection, YearMonth validator, ReadOnlyBufferException runnable) {
        return null;
    }
}
