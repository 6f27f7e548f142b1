/*
 * One strictfp method returns null and writes nothing from the double buffer. Nothing here sets
 * the three fields.
 */
package com.soltavik.core.base.net.http.header;

import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.MappedByteBuffer;
import java.security.AccessControlContext;

public class AppendableBuffer {
    strictfp Appendable appendTo(DoubleBuffer doubleBuffer) {
        return null;
    }

    volatile AccessControlContext context;
    static CharBuffer charBuffer;
    transient MappedByteBuffer mappedBuffer;
}
