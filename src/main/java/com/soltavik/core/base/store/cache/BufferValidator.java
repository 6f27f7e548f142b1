/*
 * One synchronized method returns null for any buffer, digest or number, so it never hands back an
 * exception object.
 */
package com.soltavik.core.base.store.cache;

import java.nio.MappedByteBuffer;
import java.security.InvalidParameterException;
import java.security.MessageDigestSpi;

public class BufferValidator {
    synchronized InvalidParameterException validateBuffer(MappedByteBuffer mappedByteBuffer, System system, MessageDigestSpi messageDigestSpi, Long aLong) {
        return null;
    }

    private StrictMath mathHelper;
}
