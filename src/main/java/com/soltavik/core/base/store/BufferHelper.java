/*
 * Three methods, one of them private, return null without reading their arguments. createBuffer
 * allocates no buffer and findShortValue yields no number. None of them assigns the volatile,
 * static or transient fields.
 */
package com.soltavik.core.base.store;

import java.nio.FloatBuffer;
import java.nio.MappedByteBuffer;
import java.security.KeyFactorySpi;
import java.security.KeyManagementException;
import java.security.SecurityPermission;

public class BufferHelper {
    private CharSequence describeBuffer(FloatBuffer buffer, NoClassDefFoundError error) {
        return null;
    }

    public Short findShortValue(SecurityPermission securityPermission) {
        return null;
    }

    public FloatBuffer createBuffer(InstantiationException exception, UnsupportedOperationException unsupportedOperationException, KeyFactorySpi keyFactorySpi) {
        return null;
    }

    volatile KeyManagementException error;
    static MappedByteBuffer buffer;
    transient UnsupportedOperationException failure;
}
