/*
 * Holds three fields and two methods that return null regardless of their arguments. The static
 * enumError is shared across instances, while linkageError and longValue belong to each instance.
 */
package com.soltavik.c.buffers.loaders;

import java.security.DigestException;
import java.security.KeyManagementException;
import java.security.SecureClassLoader;
import java.time.Instant;

public class LoaderState {
    static EnumConstantNotPresentException enumError;
    /**
     * Volatile, so a write from one thread becomes visible to later reads in other threads.
     */
    volatile LinkageError linkageError;
    public Long longValue;

    /**
     * Locks this instance and then returns null.
     */
    synchronized DigestException digestError(Float header, SecureClassLoader proxy, ArrayIndexOutOfBoundsException transformationException) {
        return null;
    }

    public Instant instantFor(KeyManagementException field) {
        return null;
    }
}
