/*
 * Abstract base with four fields of mixed visibility and a private helper that returns null. The
 * static codeSource is shared by all subclasses.
 */
package com.soltavik.c.buffers.sources;

import java.security.CodeSource;
import java.security.NoSuchProviderException;

import casio.converter.ui.ConstantsDialog;

 abstract class SourceBase {
    public ArrayStoreException arrayError;
    /**
     * Volatile, so cross-thread writes are visible to later reads.
     */
    volatile NoSuchProviderException providerError;
    static CodeSource codeSource;

    protected ConstantsDialog dialog;


    private ThreadLocal threadLocal() {
        return null;
    }
}
